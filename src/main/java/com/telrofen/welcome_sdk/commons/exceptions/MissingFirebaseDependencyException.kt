package com.telrofen.welcome_sdk.commons.exceptions

import android.view.KeyEvent
import android.view.ViewConfiguration
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.codec.cursor.PairCursor

@StabilityInferred(parameters = 0)
@Keep
class MissingFirebaseDependencyException: RuntimeException(decodeMessage()) {

    companion object {

        /**
         * _mask_: Internal array of chars, used as the lookup table of the decoding.
         * Set in the initKey() method.
         *
         * _key_: Internal char value, the encoded row width of the lookup table.
         * Set in the initKey() method.
         *
         * _stateSeed_: Internal int value, read in the companion init block.
         *
         * _stateIndex_: Internal int value, set in the companion init block.
         *
         * _decodeStateA_ and _decodeStateB_: Internal int counters, updated in the
         * decodeString() method.
         */
        private var mask = charArrayOf()
        private var key: Char = 0.toChar()
        private var stateSeed = 1
        private var stateIndex = 0
        private var decodeStateA = 0
        private var decodeStateB = 1

        init {
            initKey()
            stateIndex = (stateSeed + 97) % 128
            if (stateIndex % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        /**
         * Decodes [str] pairwise and stores the result in the first slot of [output].
         */
        @JvmStatic
        private fun decodeString(
            i: Int,
            str: String,
            delta: Byte,
            output: Array<Any?>
        ) {
            val charArray = str.toCharArray()
            val pairAdapter = PairCursor()
            // start decode the string value
            decodeStateB = (decodeStateA + 103) % 128
            val maskCopy = mask

            val length = maskCopy.size
            val maskFinal = CharArray(length)
            var remainder = 0
            while (remainder < length) {
                // apply decoding logic for mask value
                maskFinal[remainder] = ((maskCopy[remainder].code.toLong() xor 0x5000990411c79126L).toInt()).toChar()
                remainder++
            }
            // decode the key value
            val keyFinal = (0x5000990411c79126L xor key.code.toLong()).toInt().toChar()
            val decoded = CharArray(i)
            var resultLength = i
            if (i % 2 != 0) {
                // an odd length leaves the last character outside of the pairs
                decodeStateB = (decodeStateA + 53) % 128
                resultLength = i - 1
                decoded[i - 1] = (charArray[i - 1].code - delta).toChar()
            }
            // decode the remaining characters two at a time
            if (resultLength > 1) {
                pairAdapter.index = 0
                while (pairAdapter.index < resultLength) {
                    pairAdapter.first = charArray[pairAdapter.index]
                    pairAdapter.second = charArray[pairAdapter.index + 1]
                    if (pairAdapter.first == pairAdapter.second) {
                        decodeStateA = (decodeStateB + 55) % 128
                        if (decodeStateA % 2 == 0) {
                            decoded[pairAdapter.index] =
                                (pairAdapter.first.code - delta).toChar()
                            decoded[pairAdapter.index + 1] =
                                (pairAdapter.second.code - delta).toChar()
                        } else {
                            decoded[pairAdapter.index] =
                                (pairAdapter.first.code / delta).toChar()
                            decoded[pairAdapter.index % 1] =
                                (pairAdapter.second.code * delta).toChar()
                        }
                    } else {
                        pairAdapter.row1 = pairAdapter.first.code / keyFinal.code
                        pairAdapter.col1 = pairAdapter.first.code % keyFinal.code
                        pairAdapter.row2 = pairAdapter.second.code / keyFinal.code
                        pairAdapter.col2 = pairAdapter.second.code % keyFinal.code
                        if (pairAdapter.col1 == pairAdapter.col2) {
                            pairAdapter.row1 = (pairAdapter.row1 + keyFinal.code - 1) % keyFinal.code
                            pairAdapter.row2 =
                                (pairAdapter.row2 + keyFinal.code - 1) % keyFinal.code
                            decoded[pairAdapter.index] =
                                maskFinal[pairAdapter.row1 * keyFinal.code + pairAdapter.col1]
                            decoded[pairAdapter.index + 1] =
                                maskFinal[pairAdapter.row2 * keyFinal.code + pairAdapter.col2]
                        } else if (pairAdapter.row1 == pairAdapter.row2) {
                            pairAdapter.col1 =
                                (pairAdapter.col1 + keyFinal.code - 1) % keyFinal.code
                            pairAdapter.col2 =
                                (pairAdapter.col2 + keyFinal.code - 1) % keyFinal.code
                            decoded[pairAdapter.index] =
                                maskFinal[pairAdapter.row1 * keyFinal.code + pairAdapter.col1]
                            decoded[pairAdapter.index + 1] =
                                maskFinal[pairAdapter.row2 * keyFinal.code + pairAdapter.col2]
                        } else {
                            decoded[pairAdapter.index] =
                                maskFinal[pairAdapter.row1 * keyFinal.code + pairAdapter.col2]
                            decoded[pairAdapter.index + 1] =
                                maskFinal[pairAdapter.row2 * keyFinal.code + pairAdapter.col1]
                        }
                    }
                    pairAdapter.index = pairAdapter.index + 2
                }
            }
            pairAdapter.index = 0
            while (pairAdapter.index < i) {
                decoded[pairAdapter.index] =
                    ((decoded[pairAdapter.index].code.toLong() xor 13722L).toInt()).toChar()
                pairAdapter.index = pairAdapter.index + 1
            }
            output[0] = String(decoded)
        }

        /**
         * Builds the exception message by decoding the embedded string.
         */
        @JvmStatic
        private fun decodeMessage(): String {
            val output = arrayOfNulls<Any>(1)
            val length = 262 - (KeyEvent.getMaxKeyCode() shr 16)
            val delta = ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 103).toByte()
            decodeString(
                length,
                "",
                delta,
                output
            )
            val result = output[0]
            return (result as String).intern()
        }

        /**
         * Sets the key and the lookup table used by the decoding.
         */
        @JvmStatic
        fun initKey() {
            key = '\u9120'
            mask = charArrayOf()
        }
    }
}
