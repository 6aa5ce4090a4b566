package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.graphics.Bitmap
import android.graphics.Rect
import android.media.MediaRecorder
import com.telrofen.recogkitandroid.IdCaptureKitAndroid
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.RecogManager
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.VideoSelfie
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Document
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.IScanStep
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Selfie
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.VoiceConsent
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.ReplaySubject
import javax.inject.Inject

/**
 * Runs the video selfie's steps in turn (the selfie, the document, the voice consent, as the module
 * enables them): each frame goes to the current step, which looks for what it wants; what it finds is
 * processed off the main thread, and a passed step cleans up and hands over to the next. The Continue
 * button ends a step that waits for the user. While the steps run, the frames and the microphone are
 * recorded into the video selfie's temporary recording. The ID capture kit is taken for the ID steps, which are
 * not in the tree.
 */
class VideoRecordingPresenter @Inject constructor(
    private val repository: IncodeWelcomeRepository,
    idCaptureKitAndroidObservable: Observable<IdCaptureKitAndroid>,
    private val selfieFaceDetector: IncodeSelfieFaceDetector,
    private val view: VideoRecordingContract.View,
    private val recogManager: RecogManager
) : CameraPresenter(view), VideoRecordingContract.Presenter {
    private val steps = ArrayList<IScanStep<*, *>>()
    private var current = -1
    private var busy = false
    private var constraint: FacePositionConstraint? = null
    private val disposables = CompositeDisposable()
    private var recorder: MediaRecorder? = null

    override fun start(module: VideoSelfie) {
        if (module.livenessEnabled) {
            steps.add(Selfie(view, this, repository, selfieFaceDetector, true, false, true, false, module.selfieMode, 0, recogManager))
        }
        if (module.documentScanEnabled) {
            steps.add(Document(view, repository, 0))
        }
        if (module.voiceConsentEnabled) {
            val consent = view.context.getString(R.string.onboard_sdk_video_selfie_voice_consent_text)
            steps.add(
                if (IncodeWelcome.getInstance().isCaptureOnlyMode) VoiceConsent(view, consent, steps.size)
                else VoiceConsent(view, ReplaySubject.create<String>().apply { onNext(consent) }, steps.size)
            )
        }
        nextStep()
    }

    override fun setFaceArea(area: Rect, screenWidth: Int, screenHeight: Int) {
        if (screenWidth <= 0 || screenHeight <= 0 || previewWidth <= 0 || previewHeight <= 0) return
        val sx = previewWidth.toFloat() / screenWidth
        val sy = previewHeight.toFloat() / screenHeight
        constraint = FacePositionConstraint(
            Rect((area.left * sx).toInt(), (area.top * sy).toInt(), (area.right * sx).toInt(), (area.bottom * sy).toInt())
        )
    }

    override fun onFrame(frame: Bitmap) {
        val step = steps.getOrNull(current) ?: return
        record(frame)
        if (busy) return
        if (step.isComplete) {
            finishStep(step)
            return
        }
        if (!step.processesFrames()) return
        val found = step.find(frame, constraint)
        val value = found.value
        if (value == null) {
            found.extra?.let {
                step.showRealtimeFeedback(it)
                step.addProcessingErrorState(it)
            }
            return
        }
        busy = true
        disposables.add(
            Single.fromCallable { step.process(value) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onProcessed(step, it) }, view::onError)
        )
    }

    private fun onProcessed(step: IScanStep<*, *>, result: ScanResult) {
        when (result) {
            ScanResult.SUCCESS -> {
                step.showWinState()
                finishStep(step)
            }
            ScanResult.DONE_WITH_ERROR -> {
                step.showDoneStateWithError()
                finishStep(step)
            }
            ScanResult.RETRY -> busy = false
            // The step has told the view of its failure.
            ScanResult.FAILED -> Unit
        }
    }

    override fun onContinueClicked() {
        val step = steps.getOrNull(current) ?: return
        step.onContinueClicked()
        finishStep(step)
    }

    private fun finishStep(step: IScanStep<*, *>) {
        busy = true
        step.logServerEvent(repository)
        step.logProcessingEvents(repository)
        step.cleanup {
            busy = false
            nextStep()
        }
    }

    private fun nextStep() {
        current++
        val step = steps.getOrNull(current)
        if (step == null) {
            stopRecording()
            view.onRecordingFinished()
        } else {
            step.start()
        }
    }

    private fun record(frame: Bitmap) {
        val recording = recorder ?: MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setVideoSource(MediaRecorder.VideoSource.SURFACE)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setVideoEncoder(MediaRecorder.VideoEncoder.H264)
            setVideoSize(frame.width, frame.height)
            setVideoFrameRate(30)
            setOutputFile(repository.videoSelfieTempPath)
            prepare()
            start()
        }.also { recorder = it }
        val canvas = recording.surface.lockCanvas(null)
        canvas.drawBitmap(frame, 0f, 0f, null)
        recording.surface.unlockCanvasAndPost(canvas)
    }

    private fun stopRecording() {
        recorder?.run {
            stop()
            release()
        }
        recorder = null
    }

    override fun onDestroy() {
        disposables.clear()
        stopRecording()
    }
}
