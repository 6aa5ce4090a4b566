package com.telrofen.welcome_sdk.commons.exceptions

import androidx.annotation.Keep
import com.lorrivel.state.CharCipherState

@Keep
class MissingNfcDependencyException : RuntimeException(
    decodeMessage(
        "",
        intArrayOf(),
        true
    ).intern()
) {
    companion object {
        private var encryptedChars: CharArray? = null
        // Counters that only steer the opaque branch checks below.
        private var guardState: Int
        private var guardSeed: Int

        private var staticSeed: Int

        private var staticState: Int

        init {
            guardSeed = 0
            guardState = 1
            staticSeed = 0
            staticState = 0
            staticState = 1
            initCharTable()
            val i = staticSeed + 49
            staticState = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }

        // ks holds offset, count, shift and rotation for the slice of the char table.
        @JvmStatic
        private fun decodeMessage(
            str: String?,
            ks: IntArray,
            reverse: Boolean,
        ): String {
            val bs = str?.toByteArray(charset = charset("ISO-8859-1"))
            val s = CharCipherState()
            val number1 = ks[0]
            val number2 = ks[1]
            val number3 = ks[2]
            val number4 = ks[3]
            var table = encryptedChars
            if (table != null) {
                val size = table.size
                val decrypted = CharArray(size)
                for (k in 0 until size) {
                    decrypted[k] = (table[k].code.toLong() xor 0x0b017b7ff5faa00dL).toInt().toChar()
                }
                table = decrypted
            }
            var chars = CharArray(number2)
            System.arraycopy(table, number1, chars, 0, number2)

            if (bs != null) {
                val step = guardState + 15
                guardSeed = step % 128
                step % 2
                val decoded = CharArray(number2)
                s.index = 0
                var previous = '\u0000'
                while (s.index < number2) {
                    var position = s.index
                    if (bs[position].toInt() != 1) {
                        decoded[position] = (chars[position].code * 2 - previous.code).toChar()
                    } else {
                        decoded[position] = (chars[position].code * 2 + 1 - previous.code).toChar()
                    }
                    previous = decoded[position]
                    position++
                    s.index = position
                }
                chars = decoded
            }

            if (number4 > 0) {
                val step = guardState + 9
                guardSeed = step % 128
                if (step % 2 != 0) {
                    val chars2 = CharArray(number2)
                    System.arraycopy(chars, 1, chars2, 0, number2)
                    System.arraycopy(chars2, 0, chars, number2 shl number4, number4)
                    System.arraycopy(chars2, number4, chars, 1, number2 / number4)
                } else {
                    val chars2 = CharArray(number2)
                    System.arraycopy(chars, 0, chars2, 0, number2)
                    System.arraycopy(chars2, 0, chars, number2 - number4, number4)
                    System.arraycopy(chars2, number4, chars, 0, number2 - number4)
                }
            }
            if (reverse) {
                val chars4 = CharArray(number2)
                s.index = 0
                while (s.index < number2) {
                    var position = s.index
                    chars4[position] = chars[number2 - position - 1]
                    position++
                    s.index = position
                }
                chars = chars4
            }
            if (number3 > 0) {
                val step = guardSeed + 101
                guardState = step % 128
                step % 2
                s.index = 0
                while (s.index < number2) {
                    var position = s.index
                    val inner = guardState + 97
                    guardSeed = inner % 128
                    inner % 2
                    chars[position] = (chars[position].code - ks[2]).toChar()
                    position++
                    s.index = position
                }
            }
            return String(chars)
        }

        @JvmStatic
        private fun initCharTable() {
            encryptedChars = CharArray(0)
        }
    }
}
