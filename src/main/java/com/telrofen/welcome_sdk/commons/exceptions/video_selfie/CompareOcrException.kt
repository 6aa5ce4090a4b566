package com.telrofen.welcome_sdk.commons.exceptions.video_selfie

import android.view.ViewConfiguration

import androidx.annotation.Keep

import com.textcipher.support.KeyedCipherState

@Suppress("ktlint")
@Keep
@Deprecated(message = "Video Selfie flow continues if ID OCR match isn't successful.")
class CompareOcrException : VideoSelfieException(
    message = buildMessage(),
) {
    companion object {
        private var flowCounter = 0
        private var flowSeed = 1
        private var cipherKey = 0L
        private var initCounter = 0
        private var initSeed = 0

        init {
            initSeed = 1
            loadKey()
            val next = initCounter + 55
            initSeed = next % 128
        }

        private fun buildMessage(): String {
            val offset = ViewConfiguration.getTouchSlop() shr 8
            val out = arrayOfNulls<Any>(1)
            decode("", offset, out)
            return (out[0] as String).intern()
        }

        @JvmStatic
        fun loadKey() {
            cipherKey = 6454479286382498652L
        }

        // Unmasks the text with the class key; the first four chars only seed the mask.
        @Suppress("DIVISION_BY_ZERO")
        private fun decode(input: String?, offset: Int, out: Array<Any?>) {
            var source: Any? = input
            if (input != null) {
                val step = flowCounter + 55
                flowSeed = step % 128
                source = input.toCharArray()
            }
            val chars = source as CharArray?
            val state = KeyedCipherState()
            val decoded = KeyedCipherState.prepare(cipherKey xor 0x6c03d791772f9238L, chars, offset)
            state.index = 4
            val loopStep = flowSeed + 93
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
            val result = String(decoded, 4, decoded.size - 4)
            val tail = flowCounter + 121
            flowSeed = tail % 128
            if (tail % 2 == 0) {
                val trap = 43 / 0
                out[0] = result
                return
            }
            out[0] = result
        }
    }
}
