/*
 * Defines an Exception that takes an optional message and falls back to defaultMessage. That
 * method decodes a slice of cipherTable with decrypt, using an offset, a length and a symbol XOR
 * term. The init block sets cipherTable and cipherKey first. Its step is 1 + 55 = 56, which is
 * even, so the NullPointerException branch is skipped. decrypt XORs each table character with the
 * mask, with an index-scaled key and with the symbol, then narrows each result to a char.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import android.graphics.Color
import android.text.TextUtils
import android.widget.ExpandableListView

import androidx.annotation.Keep

import com.d.e.IndexHolder

@Keep
class IncodeGenericError(message: String? = defaultMessage()) : Exception(message) {
    private companion object {
        private var flowStep = 0
        private var flowPhase = 1
        private lateinit var cipherTable: CharArray
        private var cipherKey = 0L
        private var initSeed = 1
        private var initState = 0

        init {
            initCipherData()
            val step = initSeed + 55
            initState = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        private fun defaultMessage(): String {
            // A packed position of 0 has its child-type bit clear, so the type is 0 (group) and
            // the symbol is the char 34449.
            val symbol = (34449 - ExpandableListView.getPackedPositionType(0L)).toChar()
            // Color.green(0) is (0 shr 8) and 0xFF, which is 0, so decoding starts at the first
            // table entry.
            val offset = Color.green(0)
            val length = 62 - TextUtils.indexOf("", '0', 0)
            return decrypt(symbol, offset, length).intern()
        }

        private fun initCipherData() {
            cipherTable = charArrayOf()
            cipherKey = 1077797892721663426L
        }

        /** Decodes [length] characters of the cipher table starting at [offset]. */
        private fun decrypt(symbol: Char, offset: Int, length: Int): String {
            val holder = IndexHolder()
            // offset + length must stay within cipherTable, or reading it throws
            // ArrayIndexOutOfBoundsException.
            val encoded = LongArray(length)
            val mask = 0x95a1922cfc81c602UL.toLong()
            holder.index = 0
            while (true) {
                var index = holder.index
                if (index >= length) {
                    break
                }
                // Index 0 removes the key term, so the first character depends only on the masked
                // table entry and the symbol 34449.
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
                // The toInt().toChar() narrowing keeps the low 16 bits of each computed long.
                decoded[index] = encoded[index].toInt().toChar()
                index++
                holder.index = index
                flowStep = (flowPhase + 83) % 128
            }
            val result = String(decoded)
            flowStep = (flowPhase + 43) % 128
            return result
        }
    }
}
