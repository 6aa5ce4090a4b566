/*
 * Runs the ID-processing step and reports its outcome on the shared ID-process bus. In live mode
 * it waits for two validation phases, calls the repository, and caches the returned result and
 * summary in lastResult and windowsData. checkAndProceed then judges the front and back scans to
 * decide whether to publish or open the referral screen. In test mode a two-second timer publishes
 * a dummy success instead. publishResult before any response publishes ERROR.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewConfiguration
import com.codec.cipher.CipherState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.commons.PhaseAwaiter
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdSummary
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.ValidationStep
import com.telrofen.welcome_sdk.results.IdProcessResult
import com.telrofen.welcome_sdk.results.isScanStatusOk
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class ProcessIdPresenter @Inject constructor(
    private val repository: IncodeWelcomeRepository,
    view: ProcessIdContract.View
) : BaseModulePresenter(view), ProcessIdContract.Presenter {

    /**
     * Holds only the live-mode subscription, so onDestroy cancels that path but not the test-mode
     * timer.
     */
    private val disposables = CompositeDisposable()

    /**
     * Written only on a successful response; while null, currentResult substitutes an ERROR
     * result.
     */
    private var lastResult: IdProcessResult? = null
    private var windowsData: ResponseIdSummary? = null
    /**
     * When false, finish publishes even a failed check instead of opening the referral screen.
     */
    private var enableIdSummaryScreen: Boolean = true

    override fun processId(isSecondId: Boolean) {
        if (!IncodeWelcome.getInstance().isTestMode) {
            // The repository call starts only after both phases complete; work runs on io and
            // callbacks on the main thread, so the cached fields are written there.
            disposables.add(
                PhaseAwaiter.awaitPhases(listOf(ValidationStep.STEP_THREE, ValidationStep.STEP_B))
                    .andThen(repository.processId(isSecondId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            lastResult = it.first
                            windowsData = it.second
                            checkAndProceed()
                        },
                        {
                            // Connectivity failures only show a message and publish nothing, so
                            // the bus gets no result from this attempt.
                            if (it.isNoConnectivityException()) {
                                mView.showNoNetworkMessage()
                            } else {
                                Timber.e(
                                    it,
                                    decodeString(
                                        intArrayOf(
                                            -211340099, 1979560272, 821714092, 412226557, 657438078,
                                            -439454769, 1303794296, -138205762, 1236758851, 483321470
                                        ),
                                        19 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                                    ).intern()
                                )
                                // Other failures publish a fresh ERROR result, not lastResult.
                                publishToBus(IdProcessResult(ResultCode.ERROR))
                            }
                        }
                    )
            )
        } else {
            // Simulate processing
            scheduleDelayedCheck()
        }
    }

    private fun checkAndProceed() {
        val frontData = repository.getIdFrontResult()
        val backData = repository.getIdBackResult()
        val windowsData = windowsData

        // With no front result, the check counts as passed and whatever currentResult holds is
        // published.
        if (frontData == null) {
            finish(proceed = true)
            return
        }

        // Example: a non-passport ID with no summary, front OK, back null and skipBackIdCapture
        // false gives false, so the referral screen opens if the summary screen is enabled.
        var proceed = when {
            frontData.idType == IdScan.IdType.PASSPORT -> frontData.isScanStatusOk
            windowsData == null || !windowsData.isFrontOnly -> run {
                // Reads the front result from the repository again rather than reusing frontData;
                // a null there counts as not skipping.
                val skipBackSide = repository.getIdFrontResult()?.skipBackIdCapture ?: false
                (backData?.isScanStatusOk == true || skipBackSide) && frontData.isScanStatusOk
            }
            else -> frontData.isScanStatusOk
        }

        finish(proceed = proceed)
    }

    /**
     * A failed check reaches publishResult only when the summary screen is disabled.
     */
    private fun finish(proceed: Boolean) {
        if (proceed || enableIdSummaryScreen.not()) {
            publishResult()
        } else {
            // Requires the view's context to be an Activity, or the cast throws.
            ReferredToExecutiveActivity.startForResult(mView.context as Activity)
        }
    }

    override fun publishResult() = publishToBus(currentResult())

    private fun currentResult() = lastResult ?: IdProcessResult(ResultCode.ERROR)

    private fun publishToBus(result: IdProcessResult) {
        IncodeWelcome.getInstance().idProcessBus.publishResult(result)
    }

    /**
     * Simulates data processing
     */
    @SuppressLint("CheckResult")
    private fun scheduleDelayedCheck() {
        // doFinally runs on completion or error, so the dummy success is published either way; the
        // disposable is discarded, so onDestroy cannot cancel it.
        Completable.timer(2, TimeUnit.SECONDS)
            .doFinally {
                publishToBus(IdProcessResult(ResultCode.SUCCESS, IncodeWelcome.OCRData.createDummy()))
            }
            .subscribe(
                { },
                {
                    Timber.e(it)
                }
            )
    }

    override fun setEnableIdSummaryScreen(enableIdSummaryScreen: Boolean) {
        this.enableIdSummaryScreen = enableIdSummaryScreen
    }

    override fun onDestroy() {
        disposables.clear()
    }

    companion object {
        // Cipher key placeholder
        private val stringKey = IntArray(18)

        // Decrypts an encoded string with a 16-round Feistel cipher over pairs of ints
        private fun decodeString(encoded: IntArray, length: Int): String {
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(encoded.size * 2)
            // permuteKey mutates this fresh copy, never stringKey itself.
            val key = IntArray(stringKey.size) { (stringKey[it].toLong() xor 0x2fe57bcf8edabe09L).toInt() }
            state.index = 0
            // Consumes two ints per block, so an odd-length input throws on encoded[index + 1].
            while (state.index < encoded.size) {
                val index = state.index
                block[0] = (encoded[index] shr 16).toChar()
                block[1] = encoded[index].toChar()
                block[2] = (encoded[index + 1] shr 16).toChar()
                block[3] = encoded[index + 1].toChar()
                // Each int is split into two 16-bit chars and rejoined, giving 32-bit left and
                // right halves.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The key is permuted before and after every block, so identical blocks at
                // different positions decode differently.
                CipherState.permuteKey(key)
                // Each round whitens left with key[round], mixes it through roundFunction into
                // right, then swaps the halves.
                for (round in 0 until 16) {
                    state.left = state.left xor key[round]
                    val newLeft = CipherState.roundFunction(state.left) xor state.right
                    state.right = state.left
                    state.left = newLeft
                }
                // Undoes the final round's swap before whitening with key[16] and key[17].
                val left = state.left
                state.left = state.right
                state.right = left
                state.right = state.right xor key[16]
                state.left = state.left xor key[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.permuteKey(key)
                chars[index * 2] = block[0]
                chars[index * 2 + 1] = block[1]
                chars[index * 2 + 2] = block[2]
                chars[index * 2 + 3] = block[3]
                state.index = index + 2
            }
            // Each input int yields two chars; length trims the result and must not exceed twice
            // encoded.size.
            return String(chars, 0, length)
        }
    }
}
