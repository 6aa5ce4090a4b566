/*
 * Turns an HTTP response body into a value that holds one event id string, and renders that value
 * as text. parse reads the body as JSON and looks up the id under a key that is only built at run
 * time by one of the two companion decode routines, from char constants. Both decoders depend on
 * key chars that the companion init block sets after their zero-valued declarations. Equality and
 * hashing look only at eventId.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.os.Process
import okhttp3.ResponseBody
import org.json.JSONObject
import kotlin.math.sign

data class EventResult2(
    val eventId: String
) {

    companion object {
        /**
         * Sets the four key chars that the pair decoder uses. It runs only from the companion init
         * block.
         */
        private fun initConstants() {
            keyD = '\u495f'
            keyC = '\ud892'
            keyB = '\ufdc0'
            keyA = '\ubc15'
        }

        /**
         * The result is the low 16 bits of the char code XORed with MASK, so it lies in 0..65535.
         */
        private fun mask(ch: Char) =
            ch.code.toLong().xor(MASK).toInt().toChar().code

        private const val MASK = 0x107B8F45B324E846L

        /**
         * These start at zero. The init block that sets them must stay below these declarations,
         * because companion initializers run in textual order and a later declaration would reset
         * the keys to zero.
         */
        private var keyA = 0.toChar()
        private var keyB = 0.toChar()
        private var keyC = 0.toChar()
        private var keyD = 0.toChar()

        @JvmStatic
        fun parse(body: ResponseBody): EventResult2 {
            // OkHttp's string() reads the whole body and closes it, so the body cannot be read
            // again afterwards.
            val json = body.string()
            val root = JSONObject(json)
            // optString yields an empty string rather than throwing when the key is absent. The
            // length argument is the sign of the CPU time (-1, 0 or 1) plus one, and the shift is
            // 86 because argb of all zeros is 0.
            val result = root.optString(
                decode(
                    Process.getElapsedCpuTime().sign + 0x1,
                    "",
                    (86 - Color.argb(0x0, 0x0, 0x0, 0x0)).toByte()
                ).intern()
            )
            return EventResult2(result)
        }

        init {
            initConstants()
        }

        // Decrypts an obfuscated string in 16 TEA rounds per pair of chars.
        private fun decode(s: String, length: Int): String {
            val sChars = s.toCharArray()
            val result = CharArray(sChars.size)
            val data = CharArray(2)
            var index = 0

            while (index < sChars.size) {
                data[0] = sChars[index + 0]
                data[1] = sChars[index + 1]
                // The sum is reset for each pair, so every pair is decoded on its own.
                var sum = 0xe358U.toInt()

                for (round in 0..15) {
                    // The second char is updated first, using keyA and keyB, and then the first
                    // with keyC and keyD. Each round undoes one step in reverse order while sum
                    // steps down by 0x9E37.
                    data[1] =
                        (data[1] - (((data[0].code + sum) xor ((data[0].code shl 4) + mask(
                            keyA
                        )) xor ((data[0].code ushr 5) + mask(keyB)))))
                    data[0] =
                        (data[0] - (((data[1].code + sum) xor ((data[1].code shl 4) + mask(
                            keyC
                        )) xor ((data[1].code ushr 5) + mask(keyD)))))
                    sum -= 0x9E37
                }

                result[index + 0] = data[0]
                result[index + 1] = data[1]
                index += 2
            }

            return String(result, 0, length)
        }

        // Decodes an obfuscated string with a digraph substitution table, then XORs each char.
        private fun decode(length: Int, s: String, shift: Byte): String {
            val sChars = s.toCharArray()
            // The lookup table and the grid width key are unmasked with TABLE_MASK again on every
            // call.
            val decodeTable =
                table.map { (it.code.toLong() xor TABLE_MASK).toInt().toChar() }
                    .toCharArray()
            val key = (keyE.code.toLong() xor TABLE_MASK).toInt().toChar().code
            val result = CharArray(length)

            // A trailing char has no partner, so only the shift is undone for it.
            var evenLength = length
            if (length % 2 != 0) {
                evenLength = length - 1
                result[evenLength] = (sChars[evenLength] - shift.toInt())
            }

            if (evenLength > 1) {
                var pos = 0
                while (pos < evenLength) {
                    val first = sChars[pos]
                    val second = sChars[pos + 1]
                    // Identical pairs skip the grid and only have the shift removed.
                    if (first == second) {
                        result[pos] = (first - shift.toInt())
                        result[pos + 1] = (second - shift.toInt())
                    } else {
                        // This is the char's cell in a key-wide grid. For example, with a width of
                        // 5, code 13 is row 2, column 3.
                        val firstRow = first.code / key
                        val firstCol = first.code % key
                        val secondRow = second.code / key
                        val secondCol = second.code % key
                        if (firstCol == secondCol) {
                            // In the same column, each char moves one row up with wraparound.
                            // Adding key - 1 keeps the modulus non-negative: with width 5, row 0
                            // becomes row 4.
                            val newFirstRow = (firstRow + key - 1) % key
                            val newSecondRow = (secondRow + key - 1) % key
                            result[pos] = decodeTable[newFirstRow * key + firstCol]
                            result[pos + 1] = decodeTable[newSecondRow * key + secondCol]
                        } else if (firstRow == secondRow) {
                            // In the same row, each char moves one column left with wraparound.
                            val newFirstCol = (firstCol + key - 1) % key
                            val newSecondCol = (secondCol + key - 1) % key
                            result[pos] = decodeTable[firstRow * key + newFirstCol]
                            result[pos + 1] = decodeTable[secondRow * key + newSecondCol]
                        } else {
                            // Otherwise the two chars form a rectangle, and each keeps its row but
                            // takes the other's column.
                            result[pos] = decodeTable[firstRow * key + secondCol]
                            result[pos + 1] = decodeTable[secondRow * key + firstCol]
                        }
                    }
                    pos += 2
                }
            }

            // This covers every position, including chars that only had the shift removed.
            for (k in 0 until length) {
                result[k] = (result[k].code xor 0x359a).toChar()
            }

            return String(result)
        }

        private const val table = ""
        private const val keyE = '\u9124'
        private const val TABLE_MASK = 0x5000990411C79126L
    }

    /**
     * Only eventId counts, which matches hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventResult2) return false

        if (eventId != other.eventId) return false

        return true
    }

    override fun toString(): String {
        // Produces a decoded prefix, then eventId, then a closing parenthesis. The decode length
        // is 37 minus the gid that getGidForName returns.
        return "${
            decode(
                "", 37 - Process.getGidForName("")
            ).intern()
        }$eventId)"
    }

    override fun hashCode(): Int {
        return eventId.hashCode()
    }

}
