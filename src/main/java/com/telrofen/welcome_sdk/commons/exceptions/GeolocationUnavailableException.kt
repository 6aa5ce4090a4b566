/*
 * Defines an Exception whose message comes from decrypt, which decodes a slice of cipherTable
 * starting at an offset for a given length, using a symbol character as an extra XOR term.
 * defaultMessage derives the symbol, the offset and the length from Android helper calls. The init
 * block fills cipherTable and cipherKey before any decoding. Its step is 0 + 75 = 75, which is
 * odd, so the division is skipped and initState becomes 75. flowStep and flowPhase change during
 * decoding but never affect the output.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import android.text.TextUtils
import android.util.TypedValue
import android.view.View

import androidx.annotation.Keep

import com.d.e.IndexHolder

@Keep
class GeolocationUnavailableException : Exception(defaultMessage()) {
    private companion object {
        private var flowStep = 0
        private var flowPhase = 1
        private lateinit var cipherTable: CharArray
        private var initSeed = 0
        private var cipherKey = 0L
        private var initState = 0

        init {
            initState = 1
            initCipherData()
            val step = initSeed + 75
            initState = step % 128
            if (step % 2 == 0) {
                // Throws ArithmeticException.
                28 / 0
            }
        }

        private fun defaultMessage(): String {
            val symbol = View.MeasureSpec.getSize(0).toChar()
            // complexToFraction of data 0 is 0f, so the offset is 0.
            val fraction = TypedValue.complexToFraction(0, 0f, 0f)
            val offset = if (fraction > 0f) 1 else if (fraction == 0f) 0 else -1
            val length = 41 - TextUtils.indexOf("", '0')
            return decrypt(symbol, offset, length).intern()
        }

        private fun initCipherData() {
            cipherTable = charArrayOf()
            cipherKey = 2880756354912524758L
        }

        /** Decodes [length] characters of the cipher table starting at [offset]. */
        private fun decrypt(symbol: Char, offset: Int, length: Int): String {
            val holder = IndexHolder()
            // offset + length must not exceed the size of cipherTable, or the read below throws
            // ArrayIndexOutOfBoundsException.
            val encoded = LongArray(length)
            val mask = 0x95a1922cfc81c602UL.toLong()
            holder.index = 0
            while (true) {
                var index = holder.index
                if (index >= length) {
                    break
                }
                flowPhase = (flowStep + 39) % 128
                // Each table character is XORed with the mask and cut to 16 bits, then XORed with
                // index × (mask xor cipherKey) and with the symbol.
                encoded[index] = (cipherTable[offset + index].code.toLong() xor mask).toInt().toChar().code.toLong() xor
                    (index.toLong() * (mask xor cipherKey)) xor symbol.code.toLong()
                index++
                holder.index = index
            }
            val decoded = CharArray(length)
            holder.index = 0
            while (true) {
                var index = holder.index
                if (index >= length) {
                    break
                }
                // Only the low 16 bits of each long survive the toInt().toChar() narrowing.
                decoded[index] = encoded[index].toInt().toChar()
                index++
                holder.index = index
            }
            val result = String(decoded)
            flowStep = (flowPhase + 119) % 128
            return result
        }
    }
}
