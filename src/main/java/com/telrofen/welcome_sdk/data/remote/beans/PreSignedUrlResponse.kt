/*
 * Models a response holding a pre-signed URL and a reference id, with value-based equality,
 * hashing and a text form. The nested Mapper reads a JSON response body, looks up both values
 * under keys it decodes at runtime, and builds the object. The outer companion's block decoder
 * produces the labels used by toString. Shared static counters in both companions are rewritten
 * modulo 128 on most calls, so every instance and the mapper touch the same state.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.os.Process
import android.view.View
import android.view.ViewConfiguration
import com.decoder.engine.BlockCipherState
import com.decoder.engine.PairCipherState
import okhttp3.ResponseBody
import org.json.JSONObject

class PreSignedUrlResponse(preSignedUrl: String, referenceId: String) {
    /**
     * Both values are kept in private fields; only the URL has a public getter, and the reference
     * id is read only by equals, hashCode and toString.
     */
    private val preSignedUrlField: String = preSignedUrl
    private val referenceIdField: String = referenceId

    val preSignedUrl: String
        get() {
            // Each step adds a constant and reduces modulo 128, keeping the counters in 0..127;
            // with branchCounter at 1 the sum is 12, so branchState becomes 12.
            val sum = branchCounter + 11
            branchState = sum % 128
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
            val value = preSignedUrlField
            val next = branchState + 65
            branchCounter = next % 128
            return value
        }

    override fun equals(other: Any?): Boolean {
        // An identical reference skips the field checks and returns true straight away.
        if (this !== other) {
            if (other !is PreSignedUrlResponse) {
                return false
            }
            // The URL is compared before the reference id, and the counter updates on these paths
            // have no effect on the returned value.
            if (preSignedUrlField != other.preSignedUrlField) {
                val sum = branchState + 37
                branchCounter = sum % 128
                return false
            }
            if (referenceIdField != other.referenceIdField) {
                val sum = branchCounter + 53
                branchState = sum % 128
                return false
            }
            val sum = branchState + 97
            branchCounter = sum % 128
        }
        return true
    }

    override fun hashCode(): Int {
        val sum = branchCounter + 71
        branchState = sum % 128
        val result = if (sum % 2 != 0) {
            preSignedUrlField.hashCode() * 57 ushr referenceIdField.hashCode()
        } else {
            // This branch combines the two hashes with the usual multiplier of 31; hashes 2 and 3
            // give 2 * 31 + 3 = 65.
            preSignedUrlField.hashCode() * 31 + referenceIdField.hashCode()
        }
        val next = branchState + 61
        branchCounter = next % 128
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        val prefix = arrayOfNulls<Any>(1)
        // View.resolveSize(0, 0) returns 0, so the decoder is asked for 39 characters, and that
        // text goes before the URL.
        decryptInts(intArrayOf(), 39 - View.resolveSize(0, 0), prefix)
        val withUrl = builder.append((prefix[0] as String).intern()).append(preSignedUrlField)
        val separator = arrayOfNulls<Any>(1)
        // makeMeasureSpec(0, 0) is 0, so 14 characters are decoded, and that text sits between the
        // URL and the reference id.
        decryptInts(intArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0) + 14, separator)
        val text = withUrl.append((separator[0] as String).intern())
            .append(referenceIdField)
            .append(')').toString()
        val next = branchCounter + 1
        branchState = next % 128
        return text
    }

    /**
     * Only the Byte constructor is reachable from outside, and its argument is ignored; map
     * returns a PreSignedUrlResponse typed as Any.
     */
    class Mapper private constructor() : ResponseMapper<Any> {
        constructor(marker: Byte) : this()

        /**
         * Parsing is delegated to the companion's parse, and the counter updates around it do not
         * change the returned object.
         */
        override fun map(body: ResponseBody): Any {
            val sum = mapState + 19
            mapCounter = sum % 128
            val response = parse(body)
            val next = mapState + 117
            mapCounter = next % 128
            return response
        }

        companion object {
            private var decodeCounter: Int = 0
            private var decodeStep: Int = 1
            /**
             * The grid width for decryptChars comes from XORing this char's code with the same
             * 64-bit constant that is applied to charTable.
             */
            private var keyChar: Char = '\u9122'
            private var mapCounter: Int = 0
            private var mapState: Int = 1
            private var charTable: CharArray = charArrayOf()

            // Decodes an obfuscated string by looking character pairs up in a substitution table.
            private fun decryptChars(length: Int, source: String, offset: Byte, out: Array<Any?>) {
                // Works on a decoded copy of charTable, so the stored table is never modified
                // between calls.
                val chars = source.toCharArray()
                val state = PairCipherState()
                var table = charTable
                val tableSize = table.size
                val decodedTable = CharArray(tableSize)
                var tableIndex = 0
                while (tableIndex < tableSize) {
                    val sum = decodeStep + 79
                    decodeCounter = sum % 128
                    // Each table entry is XORed with a 64-bit constant and then cut back to a
                    // 16-bit char.
                    decodedTable[tableIndex] = (table[tableIndex].code.toLong() xor 0x5000990411c79126L).toInt().toChar()
                    tableIndex++
                }
                table = decodedTable
                // The table is read as a square grid of gridSize columns, so an entry's index is
                // row * gridSize + column.
                val gridSize = (0x5000990411c79126L xor keyChar.code.toLong()).toInt().toChar().code
                val decoded = CharArray(length)
                val pairLimit: Int
                // With an odd length the last char has no partner and only has the offset
                // subtracted; for length 5 the pairs start at 0 and 2, and index 4 stands alone.
                if (length % 2 != 0) {
                    pairLimit = length - 1
                    decoded[pairLimit] = (chars[pairLimit].code - offset).toChar()
                } else {
                    pairLimit = length
                }
                if (pairLimit > 1) {
                    state.index = 0
                    while (true) {
                        var position = state.index
                        if (position >= pairLimit) {
                            break
                        }
                        val sum = decodeStep + 121
                        var counter = sum % 128
                        decodeCounter = counter
                        val first = chars[position]
                        state.first = first
                        val second = chars[position + 1]
                        state.second = second
                        // A pair of equal chars skips the grid and has the offset subtracted from
                        // each char.
                        if (first != second) {
                            val firstRow = first.code / gridSize
                            state.firstRow = firstRow
                            val firstColumn = first.code % gridSize
                            state.firstColumn = firstColumn
                            val secondRow = second.code / gridSize
                            state.secondRow = secondRow
                            val secondColumn = second.code % gridSize
                            state.secondColumn = secondColumn
                            // In a shared column both rows move back one with wrap-around; with
                            // gridSize 5 and codes 7 and 12, rows 1 and 2 become 0 and 1, which
                            // reads table[2] and table[7].
                            if (firstColumn == secondColumn) {
                                val shiftedFirstRow = (firstRow + gridSize - 1) % gridSize
                                state.firstRow = shiftedFirstRow
                                val shiftedSecondRow = (secondRow + gridSize - 1) % gridSize
                                state.secondRow = shiftedSecondRow
                                decoded[position] = table[shiftedFirstRow * gridSize + firstColumn]
                                decoded[position + 1] = table[shiftedSecondRow * gridSize + secondColumn]
                            } else if (firstRow == secondRow) {
                                val shiftedFirstColumn = (firstColumn + gridSize - 1) % gridSize
                                state.firstColumn = shiftedFirstColumn
                                val shiftedSecondColumn = (secondColumn + gridSize - 1) % gridSize
                                state.secondColumn = shiftedSecondColumn
                                decoded[position] = table[firstRow * gridSize + shiftedFirstColumn]
                                decoded[position + 1] = table[secondRow * gridSize + shiftedSecondColumn]
                            } else {
                                // Otherwise the two chars swap columns and keep their rows,
                                // reading the opposite corners of their rectangle.
                                decoded[position] = table[firstRow * gridSize + secondColumn]
                                decoded[position + 1] = table[secondRow * gridSize + firstColumn]
                            }
                        } else {
                            counter += 63
                            decodeStep = counter % 128
                            decoded[position] = (first.code - offset).toChar()
                            decoded[position + 1] = (second.code - offset).toChar()
                        }
                        position += 2
                        state.index = position
                    }
                }
                var index = 0
                while (index < length) {
                    // The final XOR runs over every position, including the unpaired last char and
                    // pairs of equal chars.
                    decoded[index] = (decoded[index].code xor 0x359a).toChar()
                    index++
                    val sum = decodeCounter + 123
                    decodeStep = sum % 128
                }
                out[0] = String(decoded)
            }

            private fun parse(body: ResponseBody): PreSignedUrlResponse {
                // body.string() reads and consumes the whole body, so the same ResponseBody cannot
                // be parsed a second time.
                val json = JSONObject(body.string())
                val urlKey = arrayOfNulls<Any>(1)
                decryptChars(
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 12,
                    "",
                    (19 - (Process.myTid() shr 22)).toByte(),
                    urlKey
                )
                // optString returns a default instead of throwing when the key is absent, so a
                // missing field still yields a response object.
                val preSignedUrl = json.optString((urlKey[0] as String).intern())
                val referenceKey = arrayOfNulls<Any>(1)
                decryptChars(
                    View.resolveSizeAndState(0, 0, 0) + 11,
                    "",
                    (114 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toByte(),
                    referenceKey
                )
                val referenceId = json.optString((referenceKey[0] as String).intern())
                // The reference id is looked up only after the URL, and each key is decoded
                // separately into its own one-slot array.
                val response = PreSignedUrlResponse(preSignedUrl, referenceId)
                val sum = mapCounter + 77
                mapState = sum % 128
                if (sum % 2 == 0) {
                    throw NullPointerException()
                }
                return response
            }
        }
    }

    companion object {
        private var cipherCounter: Int = 0
        private var cipherStep: Int = 1
        private var branchState: Int = 0
        private var branchCounter: Int = 1
        private var keyData: IntArray = intArrayOf()

        @JvmField
        val mapper: Mapper

        init {
            // initKey has to run before anything else uses keyData, so the key is set before the
            // mapper is created.
            initKey()
            mapper = Mapper(0.toByte())
            val sum = branchState + 65
            branchCounter = sum % 128
        }

        private fun initKey() {
            keyData = intArrayOf()
        }

        // Decodes an obfuscated string with a 16-round Feistel block cipher.
        private fun decryptInts(data: IntArray, length: Int, out: Array<Any?>) {
            // The output holds two chars per input int, and out[0] receives only the first length
            // chars of it.
            val state = BlockCipherState()
            val block = CharArray(4)
            val result = CharArray(data.size * 2)
            var key = keyData
            val firstSize = key.size
            val firstDecoded = IntArray(firstSize)
            for (index in 0 until firstSize) {
                // The stored key ints are XORed with a 64-bit constant and truncated back to Int
                // before use.
                firstDecoded[index] = (key[index].toLong() xor 0x2fe57bcf8edabe09L).toInt()
            }
            key = firstDecoded
            val keySize = key.size
            val roundKeys = IntArray(keySize)
            var source = keyData
            val sourceSize = source.size
            val sourceDecoded = IntArray(sourceSize)
            for (index in 0 until sourceSize) {
                val sum = cipherStep + 105
                cipherCounter = sum % 128
                sourceDecoded[index] = (source[index].toLong() xor 0x2fe57bcf8edabe09L).toInt()
            }
            source = sourceDecoded
            // The round keys are filled from the decoded key, and the whitening step reads
            // roundKeys[16] and roundKeys[17], so any non-empty input needs at least 18 key
            // entries.
            System.arraycopy(source, 0, roundKeys, 0, keySize)
            state.index = 0
            while (true) {
                var index = state.index
                if (index >= data.size) {
                    break
                }
                val sum = cipherStep + 125
                cipherCounter = sum % 128
                // Each block takes two ints and splits each one into high and low 16-bit halves,
                // so the data must have an even number of ints.
                block[0] = (data[index] shr 16).toChar()
                block[1] = data[index].toChar()
                block[2] = (data[index + 1] shr 16).toChar()
                index++
                block[3] = data[index].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The round keys are permuted before and after each block, so the schedule changes
                // from block to block and blocks must be decoded in order.
                BlockCipherState.permuteKey(roundKeys)
                var round = 0
                // Each round XORs the left half with its round key, then the round function of
                // that result, XORed with the right half, becomes the new left half while the old
                // left half moves right.
                while (round < 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.roundFunction(state.left) xor state.right
                    val previous = state.left
                    state.left = mixed
                    state.right = previous
                    round++
                    val roundSum = cipherStep + 105
                    cipherCounter = roundSum % 128
                }
                // After 16 rounds the final swap is undone, and the halves are whitened with
                // roundKeys[16] and roundKeys[17].
                val left = state.left
                val right = state.right
                state.left = right
                state.right = left
                val newRight = left xor roundKeys[16]
                state.right = newRight
                val newLeft = roundKeys[17] xor right
                state.left = newLeft
                block[0] = (newLeft ushr 16).toChar()
                block[1] = newLeft.toChar()
                block[2] = (newRight ushr 16).toChar()
                block[3] = newRight.toChar()
                BlockCipherState.permuteKey(roundKeys)
                val position = state.index
                // The block that starts at data index i fills result[2i] through result[2i + 3],
                // which lines up with the two ints it consumed.
                result[position * 2] = block[0]
                result[position * 2 + 1] = block[1]
                result[position * 2 + 2] = block[2]
                result[position * 2 + 3] = block[3]
                state.index = position + 2
            }
            out[0] = String(result, 0, length)
        }
    }
}
