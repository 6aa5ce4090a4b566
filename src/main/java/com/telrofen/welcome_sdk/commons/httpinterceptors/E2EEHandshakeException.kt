/*
 * Exception whose message is built when the class is constructed. exceptionMessage runs decode,
 * which writes the finished string into a one-element array, then interns and returns it. decode
 * builds its text in four steps: it XORs the key table, mixes in the input bytes, rotates and
 * reverses the characters, and shifts each one down.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors

import java.io.UnsupportedEncodingException

class E2EEHandshakeException @Throws(UnsupportedEncodingException::class) constructor() : Exception(exceptionMessage()) {
    companion object {

        private var keyTable: CharArray = charArrayOf()

        @JvmStatic
        private fun exceptionMessage(): String {

            var result = arrayOfNulls<Any>(1)

            decode("", intArrayOf(), true, result)

            return (result[0] as String).intern()

        }

        // Rebuilds an obfuscated string from the key table and stores it in result[0].
        @Suppress("ConvertCallChainIntoArraySubscript")
        @JvmStatic
        private fun decode(
            encoded: String?,
            params: IntArray,
            reverse: Boolean,
            result: Array<Any?>
        ) {

            var bytes = encoded?.toByteArray(Charsets.ISO_8859_1)

            var offset = params[0]

            var length = params[1]

            var delta = params[2]

            var rotation = params[3]



            // Each table char is XORed with the constant, which toInt then toChar cut to its low
            // 16 bits. Then only the slice [offset, offset+length) is kept.
            var chars = CharArray(keyTable.size) { (keyTable[it].code.toLong() xor 0xB017B7FF5FAA00DL).toInt().toChar() }.copyOfRange(offset, offset + length)



            if (bytes != null) {

                var previous = 0

                // Inside the initializer, chars still points to the slice, because the new array
                // is assigned only after it is filled. Each output is twice the slice char plus 1
                // when the byte is 1, minus the previous output, masked to 16 bits. Example: char
                // 5, byte 1, previous 3 gives 8.
                chars = CharArray(length) { index ->



                    previous = (when (bytes[index]) {

                        1.toByte() -> chars[index].code * 2 + 1



                        else -> chars[index].code * 2

                    }) - previous and 0xFFFF



                    previous.toChar()

                }

            }



            // Rotates left by rotation. The tail from index rotation moves to the front and the
            // first rotation chars go to the end, so "abcde" with rotation 2 becomes "cdeab". This
            // runs before the reversal, so swapping the two steps would change the result.
            if (rotation > 0) {

                val buffer = CharArray(length)

                System.arraycopy(chars, 0, buffer, 0, length)

                System.arraycopy(buffer, 0, chars, length - rotation, rotation)

                System.arraycopy(buffer, rotation, chars, 0, length - rotation)

            }



            if (reverse) {

                val buffer = CharArray(length)

                for (index in 0 until length) {



                    buffer[index] = chars[length - index - 1]

                }

                chars = buffer

            }

            if (delta > 0) {

                for (index in 0 until length) {

                    // Subtracts delta from every char and wraps below zero through the 0xFFFF
                    // mask.
                    chars[index] = (chars[index].code - params[2] and 0xFFFF).toChar()

                }

            }



            result[0] = String(chars)

        }

    }

}
