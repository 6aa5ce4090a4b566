/*
 * Records the screen during one validation step and hands the finished video to an upload job.
 * start configures an HBRecorder, begins capture and posts start events, then subscribes to
 * lifecycle events. The first ON_STOP, or disposal of the returned Disposable, runs doFinally,
 * which stops the recorder. It then either schedules an upload or cancels one when the repository
 * has no token. The recorder and the subscription are the shared state, and recorder is cleared
 * after stopping so a repeated stop does nothing.
 */
package com.telrofen.welcome_sdk

import android.content.Context
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.Lifecycle
import com.lorrivel.core.CipherState
import com.hbisoft.hbrecorder.HBRecorder
import com.telrofen.welcome_sdk.commons.RecordingEventBus
import com.telrofen.welcome_sdk.commons.VideoRecordingEvent
import com.telrofen.welcome_sdk.commons.VideoUploadJobService
import com.telrofen.welcome_sdk.commons.extensions.VideoRecordingListener
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.commons.utils.StringUtils
import com.telrofen.welcome_sdk.data.EventValues
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.ValidationStep
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.HashMap
import timber.log.Timber

class ScreenRecorderController(
    private val context: Context,
    private val repository: IncodeWelcomeRepository
) {
    /**
     * Lifecycle subscription for the current recording; each start replaces it and onDispose
     * clears it.
     */
    private var disposable: Disposable? = null
    /**
     * Non-null only from a successful start until stopAndUpload runs; isRecording and
     * stopAndUpload both read it.
     */
    private var recorder: HBRecorder? = null

    /**
     * doFinally calls this on completion, error or disposal, so the recording is stopped however
     * the subscription ends.
     */
    private fun onDispose(validationStep: ValidationStep) {
        disposable = null
        stopAndUpload(validationStep)
    }

    fun start(
        validationStep: ValidationStep,
        lifecycleEvents: Observable<Lifecycle.Event>
    ): Disposable {
        // Disposing an earlier subscription runs its doFinally, which stops and uploads the
        // previous recording before the new recorder replaces it.
        disposable?.dispose()

        val recorder = HBRecorder(
            context.applicationContext,
            VideoRecordingListener(repository, validationStep)
        )
        recorder.apply {
            enableCustomSettings()
            isAudioEnabled(true)
            setVideoEncoder(
                decode(
                    intArrayOf(-275398225, -476135309, 1536344524, -1783910985),
                    7 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                ).intern()
            )
            // Fixed output settings bound the file size: at 2,000,000 bits per second, a 60-second
            // step gives about 15,000,000 bytes.
            setScreenDimensions(640, 480)
            setVideoFrameRate(24)
            setVideoBitrate(2000000)
            setOutputPath(ValidationStep.outputPath(repository))
            setFileName(validationStep.outputFileName())
            // Capture uses the result code and intent data of the screen-capture permission
            // request stored on IncodeWelcome.
            val permissionData = IncodeWelcome.recordingPermissionData!!
            startScreenRecording(
                permissionData.data,
                permissionData.resultCode
            )
        }

        // Assigned only after startScreenRecording returns, so if that call throws, recorder stays
        // null and no stop is attempted.
        this.recorder = recorder

        sendStartEvent(validationStep)

        RecordingEventBus.post(VideoRecordingEvent.Started(validationStep))

        // take(1) completes the stream on the first ON_STOP, so stop-and-upload runs once per
        // start and other lifecycle events are ignored.
        disposable = lifecycleEvents
            .filter { it.isStopEvent() }
            .take(1)
            .doFinally { onDispose(validationStep) }
            .subscribe()
        return disposable!!
    }

    private fun Lifecycle.Event.isStopEvent() = this == Lifecycle.Event.ON_STOP

    private fun sendStartEvent(validationStep: ValidationStep) {
        EventUtils.sendEvent(
            repository,
            ValidationStep.screenRecordingEvent(validationStep),
            null,
            HashMap<String, Any?>().apply {
                // Tags the event with the screen the repository reports as current.
                put(EventValues.SCREEN_NAME.value, repository.getCurrentScreenName()?.name)
            }
        )
    }

    private fun stopAndUpload(validationStep: ValidationStep) {
        // An early return when nothing is recording makes a second stop a no-op.
        val recorder: HBRecorder = recorder ?: return
        recorder.stopScreenRecording()
        Timber.d(
            decode(
                intArrayOf(
                    1667973782, -411004202, -1672813738, -1220834112, 457696684, 676274809, 1430610275,
                    1390752446, 1453301031, 1194779302, -2026125108, 841865588
                ),
                View.resolveSize(0, 0) + 22
            ).intern()
        )
        // Cleared before the upload branch so isRecording reports false from here on.
        this.recorder = null
        // The upload job needs the session token. Without one, any pending upload job for this
        // step is cancelled instead.
        if (StringUtils.isNotBlank(repository.getToken())) {
            VideoUploadJobService.Uploader.start(context, validationStep, repository.getToken())
        } else {
            Timber.e(
                decode(
                    intArrayOf(
                        401402415, 1368764676, 2129119624, 679559814, 1174242694, 326825110, 1072147281,
                        -65892366, -998074684, 189346107, -2031451064, 1316905437, 383674576, 422596857,
                        -1774473364, 2062502840, 7136968, 1767960393, -564464870, -1948680212, 467150597,
                        815527095, 1829294244, 366355874, 1856855380, -1131193941, 1087962352, 1850970993
                    ),
                    View.resolveSize(0, 0) + 54
                ).intern()
            )
            VideoUploadJobService.Uploader.cancel(context, validationStep)
        }
    }

    /**
     * Runs the same stop-and-upload path as ON_STOP through doFinally. Does nothing when no
     * subscription is held.
     */
    fun dispose() = disposable?.dispose()

    /**
     * True only while a recorder exists and reports that it is busy, so it is false between a stop
     * and the next start.
     */
    fun isRecording(): Boolean {
        val currentRecorder = recorder
        return currentRecorder != null && currentRecorder.isBusyRecording
    }

    private companion object {
        // Key for decoding the obfuscated string literals (placeholder)
        private val STRING_KEY = IntArray(18)

        // Decodes a string stored as pairs of ints with a 16-round Feistel cipher
        private fun decode(encoded: IntArray, length: Int): String {
            val state = CipherState()
            val block = CharArray(4)
            val output = CharArray(encoded.size * 2)
            // Round keys are built fresh for each call by XOR-ing every key entry with a fixed
            // 64-bit constant and keeping the low 32 bits.
            val roundKeys = IntArray(STRING_KEY.size) {
                (STRING_KEY[it].toLong() xor 0x2fe57bcf8edabe09L).toInt()
            }
            state.index = 0
            while (state.index < encoded.size) {
                val position = state.index
                // Each int holds two 16-bit chars, high half first. Two ints form one block of
                // four chars, which splits into a left and a right 32-bit half.
                block[0] = (encoded[position] shr 16).toChar()
                block[1] = encoded[position].toChar()
                block[2] = (encoded[position + 1] shr 16).toChar()
                block[3] = encoded[position + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.transformKey(roundKeys)
                // Each round XORs the left half with a round key, mixes it through roundFunction
                // into the right half, and then swaps the halves.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val next = CipherState.roundFunction(state.left) xor state.right
                    val previousLeft = state.left
                    state.left = next
                    state.right = previousLeft
                }
                val left = state.left
                val right = state.right
                // After the rounds, the halves are swapped back and combined with the last two
                // round keys.
                state.right = left xor roundKeys[16]
                state.left = roundKeys[17] xor right
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.transformKey(roundKeys)
                // Each pair of input ints writes four chars at position*2, so the output holds
                // twice as many chars as there are ints.
                output[position * 2] = block[0]
                output[position * 2 + 1] = block[1]
                output[position * 2 + 2] = block[2]
                output[position * 2 + 3] = block[3]
                state.index = position + 2
            }
            // length trims the chars the last block pads out. For example, 4 ints give 8 chars,
            // and only the first length of them are returned.
            return String(output, 0, length)
        }
    }
}
