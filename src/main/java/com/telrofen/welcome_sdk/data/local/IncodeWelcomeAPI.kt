/*
 * Holds one country entry and builds a list of entries from a JSON array, reading each field under
 * a key produced by decodeString. decodeString copies a slice of a character table and XORs it
 * with a fixed mask. It can then mix in the bytes of a source string, rotate, reverse and shift
 * the result. Parsing stops at the first failing entry, and any entries added before it are still
 * returned.
 */
package com.telrofen.welcome_sdk.data.local

import org.json.JSONArray
import timber.log.Timber

data class IncodeWelcomeAPI(
    val code: String,
    val name: String,
    private val flag: String,
    private val phonePrefix: String
) {
    companion object {
        // Masked character table that decodeString reads from
        private val encodedChars = charArrayOf()

        @JvmStatic
        fun fromJsonArray(json: JSONArray): List<IncodeWelcomeAPI> {
            val countries = mutableListOf<IncodeWelcomeAPI>()
            try {
                for (i in 0 until json.length()) {
                    val entry = json.getJSONObject(i)
                    countries.add(
                        IncodeWelcomeAPI(
                            code = entry.getString(decodeString("", intArrayOf(), false).intern()),
                            name = entry.getString(decodeString("", intArrayOf(), true).intern()),
                            flag = entry.getString(decodeString("", intArrayOf(), true).intern()),
                            phonePrefix = entry.getString(decodeString("", intArrayOf(), true).intern())
                        )
                    )
                }
            } catch (e: Exception) {
                // Any exception, such as a missing key, is logged and ends the loop without being
                // rethrown.
                Timber.e(e)
            }
            return countries
        }

        // Rebuilds an obfuscated string from a slice of the masked table:
        // params holds offset, length, shift and rotation.
        @JvmStatic
        private fun decodeString(source: String?, params: IntArray, reverse: Boolean): String {
            // When source is null, the byte-mixing step below is skipped.
            val bytes = source?.toByteArray(charset(""))
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]

            val table = CharArray(encodedChars.size)
            for (j in encodedChars.indices) {
                // Each table char is XORed with the mask and truncated back to a char to form the
                // working table.
                table[j] = (encodedChars[j].code.toLong() xor 0xb017b7ff5faa00dL).toInt().toChar()
            }

            var chars = CharArray(length)
            System.arraycopy(table, offset, chars, 0, length)

            if (bytes != null) {
                val mixed = CharArray(length)
                var previous = '\u0000'
                for (j in 0 until length) {
                    // Each output char depends on the one before it: twice the input char, plus
                    // one when the source byte is 1, minus the previous output char; for example,
                    // input 5 with byte 1 and previous 3 gives 8.
                    mixed[j] = if (bytes[j].toInt() == 1) {
                        (chars[j].code * 2 + 1 - previous.code).toChar()
                    } else {
                        (chars[j].code * 2 - previous.code).toChar()
                    }
                    previous = mixed[j]
                }
                chars = mixed
            }

            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // Rotates left by rotation places; for example, length 5 and rotation 2 turn ABCDE
                // into CDEAB.
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }

            if (reverse) {
                val reversed = CharArray(length)
                for (j in 0 until length) {
                    reversed[j] = chars[length - j - 1]
                }
                chars = reversed
            }

            // Subtracts the shift from every char; a shift of zero or less leaves the chars
            // unchanged.
            if (shift > 0) {
                for (j in 0 until length) {
                    chars[j] = chars[j] - params[2]
                }
            }

            return String(chars)
        }
    }
}
