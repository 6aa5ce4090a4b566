/*
 * DocumentScanResult holds an optional pair of a success response and a document-scan response,
 * plus an optional error, and exposes them through accessors and value-style equals, hashCode and
 * toString. Each of these members also steps two companion counters, stateCounter and lastState,
 * shared by every instance. Each stepped value is reduced modulo 128, so the counters stay in
 * 0..127. toString builds its text from pieces that decodeString writes into one-element arrays.
 * decodeString reads the key fields set by initKeys, and the companion init block runs initKeys
 * first, so those fields are set before any decoding.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.text.TextUtils
import android.view.ViewConfiguration
import com.decoder.state.PairDecoderState as PlayfairState

/**
 * Both fields default to null, so an instance may carry a result, an error, both or neither.
 */
class DocumentScanResult(
    private val documentScanPair: Pair<ResponseSuccess, IResponseDocumentScan?>? = null,
    private val error: Throwable? = null
) {

    /**
     * The stored pair comes back unchanged; the counters move first. stateCounter plus 111 goes
     * into lastState, then that plus 35 goes back into stateCounter. For example, stateCounter 1
     * gives lastState 112 and then stateCounter (112 + 35) % 128 = 19.
     */
    fun documentScanPair(): Pair<ResponseSuccess, IResponseDocumentScan?>? {
        val entry = stateCounter + 111
        val next = entry % 128
        lastState = next
        val pair = documentScanPair
        val exit = next + 35
        stateCounter = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
        return pair
    }

    fun error(): Throwable? {
        // The step starts from lastState, not stateCounter, and writes stateCounter twice. With
        // lastState 0, stateCounter becomes 119 and then 65.
        var counter = lastState
        val entry = counter + 119
        stateCounter = entry % 128
        if (entry % 2 == 0) {
            throw NullPointerException()
        }
        val e = error
        counter += 65
        stateCounter = counter % 128
        return e
    }

    override fun equals(other: Any?): Boolean {
        val entry = stateCounter + 33
        var counter = entry % 128
        lastState = counter
        if (entry % 2 != 0) {
            throw NullPointerException()
        }
        // The identity check comes before any field comparison, so an object always equals itself
        // without touching the pair or the error.
        if (this === other) {
            counter += 81
            stateCounter = counter % 128
            return true
        }
        if (other !is DocumentScanResult) return false
        // Pair compares its two components by equals, so two distinct pairs with equal contents
        // count as the same result; a null pair equals only a null pair.
        if (documentScanPair != other.documentScanPair) return false
        if (error != other.error) {
            val exit = lastState + 33
            stateCounter = exit % 128
            return false
        }
        return true
    }

    /**
     * The hash follows the usual 31 * first + second scheme, with a null field contributing 0. A
     * pair hashing to 2 with no error gives 62.
     */
    override fun hashCode(): Int {
        val entry = lastState + 21
        stateCounter = entry % 128
        val pair = documentScanPair
        var errorHash = 0
        val pairHash: Int
        if (pair != null) {
            pairHash = pair.hashCode()
            val next = stateCounter + 21
            lastState = next % 128
        } else {
            pairHash = 0
        }
        // Int multiplication wraps on overflow, so large pair hashes give negative results rather
        // than failing.
        val scaled = pairHash * 31
        val e = error
        if (e == null) {
            val next = lastState + 103
            stateCounter = next % 128
        } else {
            errorHash = e.hashCode()
        }
        return scaled + errorHash
    }

    override fun toString(): String {
        val sb = StringBuilder()
        val prefixLength = TextUtils.indexOf("", "", 0, 0) + 45
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        // The sign of the global action key timeout (-1, 0 or 1) is moved up by one, so the shift
        // byte is 0, 1 or 2; any positive timeout gives 2.
        val shift = ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 1).toByte()
        val os = arrayOfNulls<Any>(1)
        decodeString(prefixLength, "", shift, os)
        // The decoded prefix comes first, then the pair's own toString; a null pair prints as
        // "null".
        val withPair = sb.append((os[0] as String).intern()).append(documentScanPair)
        val separatorLength = TextUtils.indexOf("", "", 0) + 8
        val separatorShift = (44 - TextUtils.lastIndexOf("", '0', 0)).toByte()
        val os2 = arrayOfNulls<Any>(1)
        decodeString(separatorLength, "", separatorShift, os2)
        // The decoded separator goes between the pair and the error, and a closing parenthesis
        // ends the text.
        val text = withPair.append((os2[0] as String).intern()).append(error).append(')').toString()
        val exit = lastState + 59
        stateCounter = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
        return text
    }

    /**
     * These fields live in the companion, so every instance and every call to decodeString reads
     * and writes the same values.
     */
    companion object {
        private var callIndex = 0
        private var callIndexNext = 1
        private var keyChars: CharArray? = null
        private var keyChar = '\u0000'
        private var stateCounter = 1
        private var lastState = 0

        init {
            initKeys()
            val entry = stateCounter + 57
            lastState = entry % 128
            if (entry % 2 != 0) {
                94 / 0
            }
        }

        internal fun initKeys() {
            // keyChar gives the grid side used by decodeString, and keyChars gives its table; the
            // table here is empty.
            keyChar = '\u9123'
            keyChars = CharArray(0)
        }

        // Playfair-style decoding of character pairs against the key table, followed by an XOR mask.
        private fun decodeString(length: Int, encoded: String?, shift: Byte, result: Array<Any?>) {
            // A null encoded string leaves chars null, so any later chars!! access fails.
            val chars = encoded?.toCharArray()
            val state = PlayfairState()
            var table = keyChars
            if (table != null) {
                val tableLength = table.size
                val decodedTable = CharArray(tableLength)
                // Each table entry is XORed with the same 64-bit constant and cut to its low 16
                // bits as a char.
                for (k in 0 until tableLength) {
                    val step = callIndex + 101
                    callIndexNext = step % 128
                    decodedTable[k] = (table[k].code.toLong() xor 0x5000990411c79126L).toInt().toChar()
                }
                table = decodedTable
            }
            // size is the side of a square grid. A code c sits at row c / size and column c %
            // size, so the table needs size * size entries.
            val size = (0x5000990411c79126L xor keyChar.code.toLong()).toInt().toChar().code
            val output = CharArray(length)
            val end: Int
            // With an odd length, the last character is shifted on its own, which leaves an even
            // count for the pair loop.
            if (length % 2 != 0) {
                val step = callIndexNext + 103
                callIndex = step % 128
                if (step % 2 == 0) {
                    end = length - 1
                    output[end] = (chars!![end].code - shift).toChar()
                } else {
                    end = length + 88
                    output[end] = (chars!![end].code * shift).toChar()
                }
            } else {
                end = length
            }
            // Characters are taken two at a time, and the loop advances position by 2 until it
            // reaches end.
            if (end > 1) {
                val step = callIndexNext + 95
                callIndex = step % 128
                state.index = 0
                while (true) {
                    var position = state.index
                    if (position >= end) {
                        break
                    }
                    val pairStep = callIndexNext + 49
                    var counter = pairStep % 128
                    callIndex = counter
                    val samePair = if (pairStep % 2 != 0) {
                        state.first = chars!![position]
                        state.second = chars[position % 0]
                        state.first == state.second
                    } else {
                        state.first = chars!![position]
                        state.second = chars[position + 1]
                        state.first == state.second
                    }
                    // Two equal characters cannot be placed as distinct grid cells, so they are
                    // shifted by the shift byte instead of looked up.
                    if (samePair) {
                        counter += 41
                        callIndexNext = counter % 128
                        val first = state.first
                        if (counter % 2 == 0) {
                            output[position] = (first.code * shift).toChar()
                            output[position shl 0] = (state.second.code + shift).toChar()
                        } else {
                            output[position] = (first.code - shift).toChar()
                            output[position + 1] = (state.second.code - shift).toChar()
                        }
                    } else {
                        val first = state.first
                        val firstRow = first.code / size
                        state.firstRow = firstRow
                        val firstColumn = first.code % size
                        state.firstColumn = firstColumn
                        val second = state.second
                        val secondRow = second.code / size
                        state.secondRow = secondRow
                        val secondColumn = second.code % size
                        state.secondColumn = secondColumn
                        // With a shared column, each row moves up one with wrap-around: (row +
                        // size - 1) % size, so row 0 in a grid of side 5 becomes row 4.
                        if (firstColumn == secondColumn) {
                            val shiftedFirstRow = (firstRow + size - 1) % size
                            state.firstRow = shiftedFirstRow
                            val shiftedSecondRow = (secondRow + size - 1) % size
                            state.secondRow = shiftedSecondRow
                            output[position] = table!![shiftedFirstRow * size + firstColumn]
                            output[position + 1] = table[shiftedSecondRow * size + secondColumn]
                        } else if (firstRow == secondRow) {
                            counter += 103
                            callIndexNext = counter % 128
                            val shiftedFirstColumn = (firstColumn + size - 1) % size
                            state.firstColumn = shiftedFirstColumn
                            val shiftedSecondColumn = (secondColumn + size - 1) % size
                            state.secondColumn = shiftedSecondColumn
                            output[position] = table!![firstRow * size + shiftedFirstColumn]
                            output[position + 1] = table[secondRow * size + shiftedSecondColumn]
                        } else {
                            // Otherwise each character takes the other's column on its own row. In
                            // a grid of side 5, codes 7 and 13 (rows 1 and 2, columns 2 and 3)
                            // become table[8] and table[12].
                            output[position] = table!![firstRow * size + secondColumn]
                            output[position + 1] = table[secondRow * size + firstColumn]
                        }
                    }
                    position += 2
                    state.index = position
                }
            }
            val tailStep = callIndexNext + 47
            callIndex = tailStep % 128
            // The final XOR applies to every output character, including a lone trailing one.
            for (k in 0 until length) {
                output[k] = (output[k].code xor 0x359a).toChar()
            }
            result[0] = String(output)
        }
    }
}
