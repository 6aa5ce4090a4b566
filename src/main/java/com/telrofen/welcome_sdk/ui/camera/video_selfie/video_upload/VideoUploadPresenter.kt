package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload

import android.widget.ExpandableListView

import androidx.core.util.Pair

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.EventValues
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.Font
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.camera.video_selfie.AudioVideoUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import okhttp3.ResponseBody

import org.mp4parser.IsoFile
import org.mp4parser.boxes.iso14496.part12.MovieHeaderBox

import timber.log.Timber

class VideoUploadPresenter @Inject constructor(private val mIncodeWelcomeRepository: IncodeWelcomeRepository,
                                               private val mView: VideoUploadContract.View) : VideoUploadContract.Presenter {


    private val compositeSubscription: CompositeDisposable = CompositeDisposable()
    private var timesUploadFailed: Int = 0
    private val maxUploadFailures: Int = 3

    override fun publishResult(videoSelfieResult: VideoSelfieResult) {
        sendScreenClosedEvent()
        IncodeWelcome.getInstance().videoSelfieBus.onNext(videoSelfieResult)
    }

    fun sendScreenClosedEvent() {
        EventUtils.sendScreenClosed(mIncodeWelcomeRepository, ScreenName.VIDEO_SELFIE_VIDEO_UPLOAD, Modules.VIDEO_ONBOARDING)
    }

    override fun uploadVideo() {
        EventUtils.sendScreenOpened(mIncodeWelcomeRepository, ScreenName.VIDEO_SELFIE_VIDEO_UPLOAD, Modules.VIDEO_ONBOARDING)
        compositeSubscription.add(
                AudioVideoUtils.concatVideos(mIncodeWelcomeRepository)
                    .flatMap(this::generateLink)
                    .doOnNext(this::onPairReady)
                    .flatMap(this::uploadFile)
                    .doOnNext(this::sendUploadedEvent)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onUploadSuccess, this::handleError))
    }

    private fun scheduleDelayedStep() {
        compositeSubscription.add(Observable
                .timer(2000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this@VideoUploadPresenter::onTimerTick, this::logError))
    }

    private fun onTimerTick(notUsed: Long) {
        mView.startNextStep(true)
    }

    private fun sendVideoInfo(pair: Pair<File, Font>) {
        EventUtils.sendEvent(mIncodeWelcomeRepository, Event.VIDEO_SELFIE_VIDEO_LINK_GENERATED, Modules.VIDEO_ONBOARDING, mIncodeWelcomeRepository.getCurrentScreenName())
        val videoFile: File = pair.first
        val sourceFile = IsoFile(videoFile)
        val mvhd: MovieHeaderBox = sourceFile.movieBox.movieHeaderBox
        val duration: Double = mvhd.duration.toDouble() / mvhd.timescale
        val videoInfo: HashMap<String, Any?> = hashMapOf(
                EventValues.SCREEN_NAME.value to mIncodeWelcomeRepository.getCurrentScreenName()?.name,
                EventValues.UPLOAD_URL.value to pair.second.value,
                EventValues.FILE_SIZE.value to videoFile.length(),
                EventValues.VIDEO_LENGTH.value to duration
        )
        EventUtils.sendEvent(mIncodeWelcomeRepository, Event.VIDEO_SELFIE_VIDEO_INFO, Modules.VIDEO_ONBOARDING, videoInfo)
    }

    private fun generateLink(file: File): Observable<Pair<File, Font>> {
        return mIncodeWelcomeRepository.generateVideoSelfieUrl().map{it -> Pair(file, it)}
    }

    private fun uploadFile(pair: Pair<File, Font>): Observable<ResponseBody> {
        return mIncodeWelcomeRepository.uploadVideo(pair.second?.value, pair.first)
                .toObservable()
    }

    private fun onPairReady(pair: Pair<File, Font>) {
        sendVideoInfo(pair)
    }

    override fun onDestroy() {
        compositeSubscription.clear()
    }

    private fun onUploadSuccess(body: ResponseBody) {
        mView.showSuccess()
        scheduleDelayedStep()
    }

    private fun handleError(throwable: Throwable) {
        val errorText = decodeString(null, null, ExpandableListView.getPackedPositionChild(0L) + 128, "").intern()
        Timber.e(throwable, errorText)
        val params: HashMap<String, Any?> = hashMapOf()
        params[EventValues.SCREEN_NAME.value] = mIncodeWelcomeRepository.getCurrentScreenName()?.name
        params[EventValues.ERROR_MESSAGE.value] = throwable.message ?: errorText
        EventUtils.sendEvent(mIncodeWelcomeRepository, Event.VIDEO_SELFIE_VIDEO_UPLOAD_ERROR, Modules.VIDEO_ONBOARDING, params)
        timesUploadFailed++
        if (timesUploadFailed == maxUploadFailures) {
            mView.startNextStep(false)
        } else {
            mView.showError()
        }
    }

    private fun logError(throwable: Throwable) {
        Timber.e(throwable)
    }

    private fun sendUploadedEvent(responseBody: ResponseBody) {
        EventUtils.sendEvent(mIncodeWelcomeRepository, Event.VIDEO_SELFIE_VIDEO_UPLOADED, Modules.VIDEO_ONBOARDING, mIncodeWelcomeRepository.getCurrentScreenName())
    }

    companion object {
        private val cipherTable = charArrayOf()
        private const val CIPHER_KEY = 0x6168cde68dc27de5L
        private val useCharInput = true
        private val useByteInput = true
        private val cipherSeed = -1916633650

        // Decodes an obfuscated string by reading the input backwards through the cipher table
        private fun decodeString(codes: IntArray?, chars: String?, offset: Int, bytes: String?): String {
            val byteInput = bytes?.toByteArray(charset(""))
            val charInput = chars?.toCharArray()
            val table = CharArray(cipherTable.size) { (cipherTable[it].code.toLong() xor CIPHER_KEY).toInt().toChar() }
            val shift = (CIPHER_KEY xor cipherSeed.toLong()).toInt()
            if (useByteInput) {
                val input = byteInput!!
                return String(CharArray(input.size) { (table[input[input.size - 1 - it] + offset].code - shift).toChar() })
            }
            if (useCharInput) {
                val input = charInput!!
                return String(CharArray(input.size) { (table[input[input.size - 1 - it].code - offset].code - shift).toChar() })
            }
            val input = codes!!
            return String(CharArray(input.size) { (table[input[input.size - 1 - it] - offset].code - shift).toChar() })
        }
    }
}
