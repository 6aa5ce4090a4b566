package com.telrofen.welcome_sdk.commons.exceptions.video_selfie

import android.view.ViewConfiguration

import androidx.annotation.Keep

import com.textcipher.support.KeyedCipherState

@Suppress("ktlint")
@Keep
@Deprecated(message = "Video Selfie flow continues if ID match isn't successful.")
class CompareIdException : VideoSelfieException(
    message = buildMessage(),
) {
    companion object {
        private var flowCounter = 0
        private var flowSeed = 1
        private var initCounter = 0
        private var cipherKey = 0L
        private var initSeed = 0

        init {
            initSeed = 1
            loadKey()
            val next = initCounter + 89
            initSeed = next % 128
        }

        private fun buildMessage(): String {
            val offset = ViewConfiguration.getEdgeSlop() shr 16
            val out = arrayOfNulls<Any>(1)
            decode("", offset, out)
            return (out[0] as String).intern()
        }

        @JvmStatic
        fun loadKey() {
            cipherKey = 1133119471581164306L
        }

        // Unmasks the text with the class key; the first four chars only seed the mask.
        private fun decode(input: String?, offset: Int, out: Array<Any?>) {
            var source: Any? = input
            var counter = flowCounter
            val step = counter + 123
            flowSeed = step % 128
            if (input != null) {
                counter += 31
                flowSeed = counter % 128
                source = input.toCharArray()
            }
            val chars = source as CharArray?
            val state = KeyedCipherState()
            val decoded = KeyedCipherState.prepare(cipherKey xor 0x6c03d791772f9238L, chars, offset)
            state.index = 4
            val loopStep = flowSeed + 51
            flowCounter = loopStep % 128
            while (true) {
                var position = state.index
                if (position >= decoded.size) {
                    break
                }
                val keyIndex = position - 4
                state.offset = keyIndex
                decoded[position] = ((decoded[position].code xor decoded[position % 4].code).toLong()
                        xor keyIndex * (cipherKey xor 0x6c03d791772f9238L)).toInt().toChar()
                position++
                state.index = position
            }
            out[0] = String(decoded, 4, decoded.size - 4)
        }
    }
}
