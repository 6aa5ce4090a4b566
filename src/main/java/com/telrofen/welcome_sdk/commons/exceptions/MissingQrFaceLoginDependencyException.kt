/*
 * Builds this exception's message from a char table in the companion object and passes it to
 * RuntimeException. The companion's init block calls initKeys to fill encodedChars before any
 * constructor runs, so decodedMessage sees the table. decode XORs the table, copies a slice, and
 * then works on it in a fixed order: it expands the slice against the byte string, rotates it
 * left, may reverse it and subtracts a shift. The result comes back through a one-element out
 * array and is interned.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.codec.state.IndexState
import java.io.UnsupportedEncodingException

@Keep
@StabilityInferred(parameters = 0)
class MissingQrFaceLoginDependencyException @Throws(UnsupportedEncodingException::class) constructor() :
    RuntimeException(decodedMessage()) {
    companion object {
        /**
         * decode rewrites cycleCounter and cycleSeed, and the modulo 128 keeps each in 0..127. The
         * parity of cycleSeed plus 17 picks the branch in the reverse loop.
         */
        private var cycleCounter = 0
        private var cycleSeed = 1
        private var initSeed = 0
        private var encodedChars: CharArray? = null
        private var initCounter = 0

        init {
            initCounter = 1
            initKeys()
            val i = initSeed + 125
            initCounter = i % 128
            val parity = i % 2
        }

        @JvmStatic
        internal fun initKeys() {
            encodedChars = charArrayOf()
        }

        private fun decodedMessage(): String {
            // decode returns its text through this array rather than a return value, so slot 0 is
            // read back and cast to String.
            val result = arrayOfNulls<Any>(1)
            decode("", intArrayOf(), false, result)
            return (result[0] as String).intern()
        }

        // Takes a slice of the key-decoded table, expands it bit by bit, rotates it,
        // optionally reverses it and finally shifts every char down.
        private fun decode(encoded: String?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
            val bits = encoded?.toByteArray(Charsets.ISO_8859_1)
            val state = IndexState()
            // params holds the slice offset, slice length, downward shift and left-rotation count,
            // in that order.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = encodedChars
            if (table != null) {
                val size = table.size
                val decodedTable = CharArray(size)
                for (i in 0 until size) {
                    // Only the low 16 bits of the XOR survive the toChar conversion, so each entry
                    // is flipped by one fixed 16-bit mask.
                    decodedTable[i] = (table[i].code.toLong() xor 0xb017b7ff5faa00dL).toInt().toChar()
                }
                table = decodedTable
            }
            var chars = CharArray(length)
            System.arraycopy(table, offset, chars, 0, length)
            if (bits != null) {
                val expanded = CharArray(length)
                state.index = 0
                var previous = '\u0000'
                while (true) {
                    var index = state.index
                    if (index >= length) {
                        chars = expanded
                        break
                    }
                    if (bits[index].toInt() == 1) {
                        // Each output char is twice the table char, plus 1 when the byte is 1,
                        // minus the previous output. For example, table char 65 with byte 1 and a
                        // previous of 0 gives 131, and 131 then becomes previous.
                        expanded[index] = (chars[index].code * 2 + 1 - previous.code).toChar()
                    } else {
                        expanded[index] = (chars[index].code * 2 - previous.code).toChar()
                    }
                    previous = expanded[index]
                    index++
                    state.index = index
                    val step = cycleSeed + 81
                    cycleCounter = step % 128
                    val parity = step % 2
                }
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // With length 5 and rotation 2, split is 3, so abcde becomes cdeab: the first two
                // chars move to the end.
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (true) {
                    var index = state.index
                    if (index >= length) {
                        break
                    }
                    val step = cycleSeed + 17
                    cycleCounter = step % 128
                    if (step % 2 != 0) {
                        reversed[index] = chars[(length - index) shl 1]
                        index = index shr 1
                    } else {
                        // Mirrors the buffer, so index 0 takes the last char.
                        reversed[index] = chars[length - index - 1]
                        index++
                    }
                    state.index = index
                }
                chars = reversed
            }
            // Runs only for a positive shift and lowers every char code by params[2], which is the
            // same value as shift.
            if (shift > 0) {
                val step = cycleCounter + 27
                cycleSeed = step % 128
                val parity = step % 2
                state.index = 0
                while (true) {
                    var index = state.index
                    if (index >= length) {
                        break
                    }
                    chars[index] = (chars[index].code - params[2]).toChar()
                    index++
                    state.index = index
                }
            }
            out[0] = String(chars)
        }
    }
}
