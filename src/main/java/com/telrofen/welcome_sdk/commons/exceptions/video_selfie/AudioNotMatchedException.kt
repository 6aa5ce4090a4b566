package com.telrofen.welcome_sdk.commons.exceptions.video_selfie

import androidx.annotation.Keep

import com.textcipher.support.CipherCursor

@Keep
class AudioNotMatchedException : VideoSelfieException(
    message = buildMessage(),
) {
    companion object {
        private var flowCounter = 0
        private var flowSeed = 1
        private var initCounter = 0
        private var cipherTable: CharArray? = null
        private var initSeed = 0

        init {
            initSeed = 1
            loadTable()
            val next = initCounter + 81
            initSeed = next % 128
        }

        private fun buildMessage(): String {
            val key = intArrayOf()
            val out = arrayOfNulls<Any>(1)
            decode("", key, false, out)
            return (out[0] as String).intern()
        }

        // Rebuilds a string from the masked table using the byte flags, rotation, reversal and shift in the key.
        private fun decode(input: String?, key: IntArray, reverse: Boolean, out: Array<Any?>) {
            val bytes = input?.toByteArray(charset("ISO-8859-1"))
            val cursor = CipherCursor()
            val start = key[0]
            val length = key[1]
            val shift = key[2]
            val rotation = key[3]
            var table = cipherTable
            if (table != null) {
                val size = table.size
                val unmasked = CharArray(size)
                for (index in 0 until size) {
                    val step = flowSeed + 75
                    flowCounter = step % 128
                    unmasked[index] = (table[index].code.toLong() xor 0xb017b7ff5faa00dL).toInt().toChar()
                }
                table = unmasked
            }
            var chars = CharArray(length)
            System.arraycopy(table, start, chars, 0, length)
            if (bytes != null) {
                val decoded = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (true) {
                    var position = cursor.index
                    if (position >= length) {
                        chars = decoded
                        break
                    }
                    if (bytes[position].toInt() != 1) {
                        decoded[position] = (chars[position].code * 2 - previous.code).toChar()
                        val step = flowCounter + 101
                        flowSeed = step % 128
                    } else {
                        val step = flowSeed + 101
                        flowCounter = step % 128
                        if (step % 2 != 0) {
                            decoded[position] = ((chars[position].code shl 4) * 0 / previous.code).toChar()
                        } else {
                            decoded[position] = (chars[position].code * 2 + 1 - previous.code).toChar()
                        }
                    }
                    previous = decoded[position]
                    position++
                    cursor.index = position
                }
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val step = flowCounter + 111
                flowSeed = step % 128
                val reversed: CharArray
                if (step % 2 == 0) {
                    reversed = CharArray(length)
                    cursor.index = 1
                } else {
                    reversed = CharArray(length)
                    cursor.index = 0
                }
                while (true) {
                    var position = cursor.index
                    if (position >= length) {
                        break
                    }
                    val inner = flowCounter + 45
                    flowSeed = inner % 128
                    reversed[position] = chars[length - position - 1]
                    position++
                    cursor.index = position
                }
                chars = reversed
            }
            if (shift > 0) {
                cursor.index = 0
                while (true) {
                    var position = cursor.index
                    if (position >= length) {
                        break
                    }
                    val step = flowCounter + 5
                    flowSeed = step % 128
                    if (step % 2 == 0) {
                        chars[position] = (chars[position].code - key[4]).toChar()
                        position = position ushr 1
                    } else {
                        chars[position] = (chars[position].code - key[2]).toChar()
                        position++
                    }
                    cursor.index = position
                }
            }
            out[0] = String(chars)
        }

        @JvmStatic
        fun loadTable() {
            cipherTable = charArrayOf()
        }
    }
}
