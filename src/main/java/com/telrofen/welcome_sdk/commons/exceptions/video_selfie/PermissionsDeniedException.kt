package com.telrofen.welcome_sdk.commons.exceptions.video_selfie

import android.util.TypedValue

import androidx.annotation.Keep

import com.textcipher.support.KeyedCipherState

@Suppress("ktlint")
@Keep
class PermissionsDeniedException : VideoSelfieException(
    message = buildMessage(),
) {
    companion object {
        private var flowCounter = 0
        private var flowSeed = 1
        private var cipherKey = 0L
        private var initCounter = 1
        private var initSeed = 0

        init {
            loadKey()
            val next = initCounter + 107
            initSeed = next % 128
        }

        private fun buildMessage(): String {
            val complexToFloat = TypedValue.complexToFloat(0)
            val offset = 1 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
            val out = arrayOfNulls<Any>(1)
            decode("", offset, out)
            return (out[0] as String).intern()
        }

        // Unmasks the text with the class key; the first four chars only seed the mask.
        private fun decode(input: String?, offset: Int, out: Array<Any?>) {
            var source: Any? = input
            var counter = flowCounter
            val step = counter + 61
            flowSeed = step % 128
            if (input != null) {
                counter += 107
                flowSeed = counter % 128
                source = input.toCharArray()
            }
            val chars = source as CharArray?
            val state = KeyedCipherState()
            val decoded = KeyedCipherState.prepare(cipherKey xor 0x6c03d791772f9238L, chars, offset)
            state.index = 4
            while (true) {
                var position = state.index
                if (position >= decoded.size) {
                    break
                }
                val loopStep = flowSeed + 13
                flowCounter = loopStep % 128
                val keyIndex = position - 4
                state.offset = keyIndex
                decoded[position] = ((decoded[position].code xor decoded[position % 4].code).toLong()
                        xor keyIndex * (cipherKey xor 0x6c03d791772f9238L)).toInt().toChar()
                position++
                state.index = position
            }
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        @JvmStatic
        fun loadKey() {
            cipherKey = -8576992849930699247L
        }
    }
}
