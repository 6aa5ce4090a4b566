/*
 * Builds this exception's message and passes it to Exception. initKeys sets xorSeed from the
 * companion's init block before any constructor call. decodedMessage derives a key from the touch
 * slop and asks decode for the text, which comes back through slot 0 of a one-element array and is
 * interned. decode works in two passes: it first mixes each char code into a long, then truncates
 * those longs back to chars.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import android.view.ViewConfiguration
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.codec.state.KeyState

@Keep
@StabilityInferred(parameters = 0)
class NoApiKeyException : Exception(decodedMessage()) {
    companion object {
        private var cycleCounter = 0
        private var cycleSeed = 1
        private var xorSeed = 0L
        private var initSeed = 0
        private var initCounter = 0

        init {
            initCounter = 1
            initKeys()
            val i = initSeed + 117
            initCounter = i % 128
            val parity = i % 2
        }

        @JvmStatic
        internal fun initKeys() {
            xorSeed = 9175773393183768738L
        }

        private fun decodedMessage(): String {
            // Any touch slop under 256 shifts to 0, which gives a key of 14419.
            val key = 14419 - (ViewConfiguration.getTouchSlop() shr 8)
            val result = arrayOfNulls<Any>(1)
            decode("", key, result)
            return (result[0] as String).intern()
        }

        // XORs every char with its position times the key and with the seed.
        private fun decode(encoded: String?, key: Int, out: Array<Any?>) {
            var source: CharArray? = null
            if (encoded != null) {
                val step = cycleSeed + 21
                cycleCounter = step % 128
                val parity = step % 2
                source = encoded.toCharArray()
            }
            val chars = source!!
            val state = KeyState()
            state.key = key
            val length = chars.size
            val mixed = LongArray(length)
            state.index = 0
            while (true) {
                var index = state.index
                if (index >= chars.size) {
                    break
                }
                val step = cycleCounter + 107
                cycleSeed = step % 128
                val parity = step % 2
                // Index 0 is XORed only with the seed term, while index 1 with key 14419 is also
                // XORed with 14419. The seed term is the same for every position.
                mixed[index] = chars[index].code.toLong() xor (index.toLong() * state.key) xor
                    (xorSeed xor 0x3a5b442c04987b3eL)
                index++
                state.index = index
            }
            val decoded = CharArray(length)
            state.index = 0
            var step = cycleCounter + 31
            while (true) {
                cycleSeed = step % 128
                val parity = step % 2
                var index = state.index
                if (index >= chars.size) {
                    // The String is written only once every position has been filled, and the
                    // method returns from inside the loop.
                    out[0] = String(decoded)
                    return
                }
                // toInt then toChar keep only the low 16 bits of each mixed value.
                decoded[index] = mixed[index].toInt().toChar()
                index++
                state.index = index
                step = cycleCounter + 13
            }
        }
    }
}
