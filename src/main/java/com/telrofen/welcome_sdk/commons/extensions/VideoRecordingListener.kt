/*
 * Logs each HBRecorder lifecycle callback together with the current validation step. On a
 * recording error it also sends a VIDEO_RECORDING_ERROR event through EventUtils, carrying the
 * repository's current screen name and the error reason. Every log prefix is built at call time by
 * the companion's decode, which writes its result into a one-slot array. The caller then casts
 * that slot to String and interns it. decode reads the shared alphabet, which the companion's init
 * block sets before any callback can use it.
 */
package com.telrofen.welcome_sdk.commons.extensions

import com.codec.state.DecodeState
import com.hbisoft.hbrecorder.HBRecorderListener
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.EventValues
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.ValidationStep
import timber.log.Timber

/**
 * Listener to hook into HBRecorder callback events.
 */
class VideoRecordingListener(
    private val repository: IncodeWelcomeRepository,
    private val validationStep: ValidationStep?,
) : HBRecorderListener {
    /**
     * Start and resume pass reverse = false to decode, while pause and complete pass true.
     */
    override fun HBRecorderOnStart() {
        val out = arrayOfNulls<Any>(1)
        decode("", intArrayOf(), false, out)
        Timber.d((out[0] as String).intern() + validationStep)
    }

    override fun HBRecorderOnPause() {
        val out = arrayOfNulls<Any>(1)
        decode("", intArrayOf(), true, out)
        Timber.d((out[0] as String).intern() + validationStep)
    }

    override fun HBRecorderOnResume() {
        val out = arrayOfNulls<Any>(1)
        decode("", intArrayOf(), false, out)
        Timber.d((out[0] as String).intern() + validationStep)
    }

    override fun HBRecorderOnComplete() {
        val out = arrayOfNulls<Any>(1)
        decode("", intArrayOf(), true, out)
        Timber.d((out[0] as String).intern() + validationStep)
    }

    /**
     * Three separate labels are decoded so the error log reads label, code, label, reason, label,
     * step, in that order.
     */
    override fun HBRecorderOnError(errorCode: Int, reason: String) {
        val errorCodeLabel = arrayOfNulls<Any>(1)
        decode("", intArrayOf(), true, errorCodeLabel)
        val reasonLabel = arrayOfNulls<Any>(1)
        decode("", intArrayOf(), true, reasonLabel)
        val validationStepLabel = arrayOfNulls<Any>(1)
        decode("", intArrayOf(), true, validationStepLabel)
        Timber.e(
            (errorCodeLabel[0] as String).intern() + errorCode +
                (reasonLabel[0] as String).intern() + reason +
                (validationStepLabel[0] as String).intern() + validationStep
        )
        // The screen name is read from the repository when the error happens and may be null, in
        // which case the map holds a null value.
        EventUtils.sendEvent(
            repository,
            Event.VIDEO_RECORDING_ERROR,
            null,
            hashMapOf(
                EventValues.SCREEN_NAME.value to repository.getCurrentScreenName()?.name,
                EventValues.ERROR_MESSAGE.value to reason,
            ),
        )
    }

    private companion object {
        /**
         * Shared by every listener instance; decode unmasks a fresh copy on each call and never
         * writes back, so this stays masked.
         */
        private var alphabet: CharArray? = null

        init {
            initAlphabet()
        }

        /**
         * Runs from the companion's init block, so alphabet is set before decode first reads it.
         */
        fun initAlphabet() {
            alphabet = charArrayOf()
        }

        /**
         * Decodes an encoded string literal and stores the result in out[0].
         * params holds offset, length, shift and rotation.
         */
        private fun decode(encoded: String?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
            // These bytes only flag each position: a byte equal to 1 picks the odd variant of the
            // unmixing step below, and a null input skips that step.
            val bytes = encoded?.toByteArray(charset(""))
            val state = DecodeState()
            // params must hold at least four entries, read by index in this fixed order.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = alphabet
            // Each character is XORed with a fixed 64-bit mask and narrowed back to a Char, into a
            // new array.
            if (chars != null) {
                val unmasked = CharArray(chars.size)
                var i = 0
                while (i < chars.size) {
                    unmasked[i] = (chars[i].code.toLong() xor 0xb017b7ff5faa00dL).toInt().toChar()
                    i++
                }
                chars = unmasked
            }
            var result = CharArray(length)
            // offset + length must not exceed the alphabet size, or arraycopy throws.
            System.arraycopy(chars, offset, result, 0, length)
            if (bytes != null) {
                val decoded = CharArray(length)
                state.index = 0
                var previous = '\u0000'
                // Each output depends on the previous one: decoded[i] = 2 * result[i] (+1 if
                // bytes[i] is 1) - decoded[i-1], starting from zero. For example, 3 and 5 with
                // flags 0 and 1 give 6, then 5.
                while (true) {
                    var index = state.index
                    if (index >= length) {
                        result = decoded
                        break
                    }
                    if (bytes[index].toInt() == 1) {
                        decoded[index] = (result[index].code * 2 + 1 - previous.code).toChar()
                    } else {
                        decoded[index] = (result[index].code * 2 - previous.code).toChar()
                    }
                    previous = decoded[index]
                    index++
                    state.index = index
                }
            }
            // Rotates left, so with length 5 and rotation 2, abcde becomes cdeab; rotation must
            // not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            // Applied after rotation, so rotation positions refer to the unreversed order.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (true) {
                    var index = state.index
                    if (index >= length) {
                        result = reversed
                        break
                    }
                    reversed[index] = result[length - index - 1]
                    index++
                    state.index = index
                }
            }
            // Lowers every character's code by shift, so shift 2 turns c into a; codes below shift
            // wrap around the Char range.
            if (shift > 0) {
                state.index = 0
                while (true) {
                    var index = state.index
                    if (index >= length) {
                        break
                    }
                    result[index] = result[index] - shift
                    index++
                    state.index = index
                }
            }
            // out[0] is the only way the result leaves decode.
            out[0] = String(result)
        }
    }
}
