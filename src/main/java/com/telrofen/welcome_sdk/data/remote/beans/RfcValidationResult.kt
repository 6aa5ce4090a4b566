/*
 * Holds the outcome of an RFC validation request, built from an HTTP response body, and renders it
 * as text. fromResponse hands the body to parse, which reads it as a JSONObject. Each of the five
 * JSON field names is produced at run time by decodeKey and read with optBoolean, optString or
 * optInt, so a missing field takes the org.json default. toString builds its field labels the same
 * way through decodeBlocks. Every method moves the shared companion counters, which stay in
 * 0..127, and their parity picks branches; the companion init must run initKeys before
 * decodeBlocks is used.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.os.Process
import android.view.KeyEvent
import android.view.MotionEvent
import com.decode.cipher.BlockState
import com.decode.cipher.SessionState
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * The class is immutable: all five fields are private vals set once by the constructor, and only
 * validRFC has a getter; the rest are seen only through equals, hashCode and toString.
 */
class RfcValidationResult(
    private val validRFC: Boolean,
    private val status: String,
    private val message: String,
    private val rfcType: String,
    private val messageCode: Int
) {

    /**
     * The counter parity decides whether the stored flag is returned. For example, with
     * accessCounterB = 1, step is 68, so accessCounterA becomes 68 and the even branch runs.
     * counter then becomes 89, accessCounterB becomes 89, and because 89 is odd, validRFC is
     * returned.
     */
    fun isValidRFC(): Boolean {
        val step = accessCounterB + 67
        var counter = step % 128
        accessCounterA = counter
        if (step % 2 == 0) {
            val valid = validRFC
            counter += 21
            accessCounterB = counter % 128
            if (counter % 2 != 0) {
                return valid
            }
            throw NullPointerException()
        }
        throw NullPointerException()
    }

    /**
     * Fields are compared in constructor order, so a difference in validRFC or status returns
     * false before any string comparison further on; each exit also moves one shared counter.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RfcValidationResult) {
            val step = accessCounterB + 121
            accessCounterA = step % 128
            return false
        }
        if (validRFC != other.validRFC) {
            return false
        }
        if (status != other.status) {
            val step = accessCounterB + 1
            accessCounterA = step % 128
            return false
        }
        if (message == other.message) {
            if (rfcType == other.rfcType) {
                if (messageCode == other.messageCode) {
                    // All five fields match here, so the result is true whatever the counter
                    // values are.
                    val step = accessCounterA + 13
                    accessCounterB = step % 128
                    return true
                }
                val step = accessCounterB + 115
                accessCounterA = step % 128
                return step % 2 != 0
            }
            val step = accessCounterB + 15
            accessCounterA = step % 128
            if (step % 2 != 0) {
                return true
            }
        }
        return false
    }

    /**
     * Folds the five fields in declaration order with multiplier 31, counting validRFC as 1 or 0.
     * For example, validRFC true with every other term zero gives 31^4 = 923521.
     */
    override fun hashCode(): Int {
        var counter = accessCounterB
        val step = counter + 33
        accessCounterA = step % 128
        if (step % 2 == 0) {
            var valid = if (validRFC) 1 else 0
            if (valid != 0) {
                valid = 1
                counter += 73
                accessCounterA = counter % 128
            }
            return (((valid * 31 + status.hashCode()) * 31 + message.hashCode()) * 31 +
                rfcType.hashCode()) * 31 + messageCode.hashCode()
        }
        throw NullPointerException()
    }

    /**
     * Each segment is a label from decodeBlocks, interned, followed by the field value; a closing
     * ')' ends the text. The second argument of each decodeBlocks call sets how many decoded
     * characters the label keeps, and it is computed from platform calls at run time.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val validLabel = arrayOfNulls<Any>(1)
        decodeBlocks(intArrayOf(), KeyEvent.getModifierMetaStateMask().toByte() + 30, validLabel)
        builder.append((validLabel[0] as String).intern()).append(validRFC)
        val statusLabel = arrayOfNulls<Any>(1)
        decodeBlocks(intArrayOf(), 8 - MotionEvent.axisFromString(""), statusLabel)
        builder.append((statusLabel[0] as String).intern()).append(status)
        val messageLabel = arrayOfNulls<Any>(1)
        decodeBlocks(intArrayOf(), Color.rgb(0, 0, 0) + 16777226, messageLabel)
        builder.append((messageLabel[0] as String).intern()).append(message)
        val rfcTypeLabel = arrayOfNulls<Any>(1)
        decodeBlocks(intArrayOf(), 10 - (Process.myTid() shr 22), rfcTypeLabel)
        builder.append((rfcTypeLabel[0] as String).intern()).append(rfcType)
        val messageCodeLabel = arrayOfNulls<Any>(1)
        decodeBlocks(intArrayOf(), Color.green(0) + 14, messageCodeLabel)
        val text = builder.append((messageCodeLabel[0] as String).intern())
            .append(messageCode)
            .append(')')
            .toString()
        val step = accessCounterA + 91
        accessCounterB = step % 128
        return text
    }

    companion object {
        /**
         * Every write to these counters stores a value mod 128 built from non-negative sums, so
         * each counter stays in 0..127.
         */
        private var blockCounterA = 0
        private var blockCounterB = 1
        /**
         * Null until initKeys runs; decodeBlocks dereferences it with !! and reads it only through
         * fresh copies, so the stored table is never changed.
         */
        private var roundKeys: IntArray? = null
        private var accessCounterA = 0
        private var accessCounterB = 0

        private var keyCounterA = 0
        private var keyCounterB = 1
        private var parseCounterA = 1
        private var parseCounterB = 0
        /**
         * decodeKey slices field names from this table; each call works on a transformed copy and
         * leaves the stored characters as they are.
         */
        private var keyChars: CharArray? = charArrayOf()

        /**
         * accessCounterB is set before initKeys runs so that roundKeys is in place before any
         * instance method can call decodeBlocks.
         */
        init {
            accessCounterB = 1
            initKeys()
            val step = accessCounterA + 49
            accessCounterB = step % 128
        }

        @JvmStatic
        fun fromResponse(responseBody: ResponseBody): RfcValidationResult {
            val step = accessCounterA + 89
            accessCounterB = step % 128
            val result = parse(responseBody)
            val next = accessCounterB + 79
            accessCounterA = next % 128
            if (next % 2 == 0) {
                return result
            }
            throw NullPointerException()
        }

        private fun parse(responseBody: ResponseBody): RfcValidationResult {
            // ResponseBody.string() reads the whole body and closes it, so the body can be read
            // only once. JSONObject throws JSONException if the text is not a JSON object.
            val json = JSONObject(responseBody.string())
            val validKey = arrayOfNulls<Any>(1)
            decodeKey("", intArrayOf(), false, validKey)
            // optBoolean yields false when the key is absent. The optString and optInt calls below
            // yield an empty string and 0 in the same case.
            val validRfc = json.optBoolean((validKey[0] as String).intern())
            val statusKey = arrayOfNulls<Any>(1)
            decodeKey("", intArrayOf(), true, statusKey)
            val status = json.optString((statusKey[0] as String).intern())
            val messageKey = arrayOfNulls<Any>(1)
            decodeKey("", intArrayOf(), false, messageKey)
            val message = json.optString((messageKey[0] as String).intern())
            val rfcTypeKey = arrayOfNulls<Any>(1)
            // A null seed makes decodeKey skip its unfolding step for this key.
            decodeKey(null, intArrayOf(), true, rfcTypeKey)
            val rfcType = json.optString((rfcTypeKey[0] as String).intern())
            val messageCodeKey = arrayOfNulls<Any>(1)
            decodeKey("", intArrayOf(), false, messageCodeKey)
            val messageCode = json.optInt((messageCodeKey[0] as String).intern())
            // The arguments follow the constructor order: flag, status, message, type, code.
            val result = RfcValidationResult(validRfc, status, message, rfcType, messageCode)
            val step = parseCounterA + 121
            parseCounterB = step % 128
            return result
        }

        // Decodes a string stored as 32-bit blocks with an 18-entry round key table.
        private fun decodeBlocks(data: IntArray, length: Int, out: Array<Any?>) {
            val state = BlockState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            // Only the size of this first transformed copy is used later, as keyCount. Each entry
            // is XORed with a 64-bit constant and truncated back to Int.
            var keys = roundKeys
            if (keys != null) {
                val counter = blockCounterA + 103
                blockCounterB = counter % 128
                val size = keys.size
                val copy = IntArray(size)
                var index = if (counter % 2 == 0) 1 else 0
                while (index < size) {
                    val step = blockCounterA + 81
                    blockCounterB = step % 128
                    if (step % 2 != 0) {
                        copy[index] = (keys[index].toLong() xor 0x2fe57bcf8edabe09L).toInt()
                        index++
                        continue
                    }
                    copy[index] = (keys[index] - 3451300820834500105L).toInt()
                    index %= 0
                }
                keys = copy
            }
            // keyCount and the second copy both come from the same roundKeys, so the arraycopy
            // lengths always agree.
            val keyCount = keys!!.size
            val expandedKeys = IntArray(keyCount)
            var keyCopy = roundKeys
            if (keyCopy != null) {
                val counter = blockCounterB + 19
                blockCounterA = counter % 128
                val size = keyCopy.size
                val copy = IntArray(size)
                var index = if (counter % 2 != 0) 1 else 0
                while (index < size) {
                    val step = blockCounterA + 41
                    blockCounterB = step % 128
                    if (step % 2 == 0) {
                        copy[index] = (keyCopy[index] - 3451300820834500105L).toInt()
                        index %= 0
                    } else {
                        copy[index] = (keyCopy[index].toLong() xor 0x2fe57bcf8edabe09L).toInt()
                        index++
                    }
                }
                keyCopy = copy
            }
            // The round loop reads indexes 0 to 15, plus 16 and 17 for the final whitening, so
            // expandedKeys needs at least 18 entries.
            System.arraycopy(keyCopy, 0, expandedKeys, 0, keyCount)
            state.index = 0
            val counter = blockCounterA + 43
            blockCounterB = counter % 128
            while (true) {
                var position = state.index
                if (position >= data.size) {
                    break
                }
                // Two ints form one block: the high and low 16 bits of each int become four chars,
                // which are packed back into two 32-bit halves.
                block[0] = (data[position] shr 16).toChar()
                block[1] = data[position].toChar()
                block[2] = (data[position + 1] shr 16).toChar()
                position++
                block[3] = data[position].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockState.scheduleKeys(expandedKeys)
                // Each of the 16 rounds XORs left with its round key, mixes it, XORs the result
                // into right, and swaps the halves.
                for (round in 0 until 16) {
                    val step = blockCounterB + 91
                    blockCounterA = step % 128
                    state.left = state.left xor expandedKeys[round]
                    val mixed = BlockState.mix(state.left) xor state.right
                    val previous = state.left
                    state.left = mixed
                    state.right = previous
                }
                // Undoes the last round's swap before the halves are whitened with keys 17 and 16.
                val lastLeft = state.left
                val swapped = state.right
                state.left = swapped
                state.right = lastLeft
                val right = lastLeft xor expandedKeys[16]
                state.right = right
                val left = expandedKeys[17] xor swapped
                state.left = left
                // The halves are unpacked into four 16-bit chars and written at twice the block's
                // int index, filling exactly chars.size when data.size is even.
                block[0] = (left ushr 16).toChar()
                block[1] = left.toChar()
                block[2] = (right ushr 16).toChar()
                block[3] = right.toChar()
                BlockState.scheduleKeys(expandedKeys)
                val offset = state.index
                chars[offset * 2] = block[0]
                chars[offset * 2 + 1] = block[1]
                chars[offset * 2 + 2] = block[2]
                chars[offset * 2 + 3] = block[3]
                // Moves forward two ints per block. An odd data.size would make data[position + 1]
                // run past the array.
                state.index = offset + 2
            }
            // Only the first length characters are kept, so length must not exceed data.size * 2.
            out[0] = String(chars, 0, length)
        }

        /**
         * Installs the round key table that decodeBlocks reads; it is called once, from the
         * companion init.
         */
        private fun initKeys() {
            roundKeys = intArrayOf()
        }

        // Decodes a JSON key from the shared character table: slice, optional seed
        // unfolding, rotation, reversal and shift.
        private fun decodeKey(seed: String?, data: IntArray, reverse: Boolean, out: Array<Any?>) {
            var bytes: ByteArray? = null
            var counter = keyCounterB
            val step = counter + 79
            keyCounterA = step % 128
            // When seed is null, bytes stays null and the unfolding step below is skipped.
            if (seed != null) {
                counter += 25
                keyCounterA = counter % 128
                if (counter % 2 != 0) {
                    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
                    (seed as java.lang.String).getBytes("")
                    throw NullPointerException()
                }
                @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
                bytes = (seed as java.lang.String).getBytes("")
            }
            val session = SessionState()
            // data must hold at least four entries: start, length, shift and rotation.
            val start = data[0]
            val length = data[1]
            val shift = data[2]
            val rotation = data[3]
            var table = keyChars
            if (table != null) {
                val tableStep = keyCounterB + 1
                keyCounterA = tableStep % 128
                val size = table.size
                val copy = CharArray(size)
                for (index in 0 until size) {
                    // Each table char is XORed with a 64-bit constant and truncated to its low 16
                    // bits.
                    copy[index] = (table[index].code.toLong() xor 0xb017b7ff5faa00dL).toInt().toChar()
                }
                table = copy
            }
            var chars = CharArray(length)
            // Takes the slice [start, start + length) of the table, so it must lie inside the
            // table.
            System.arraycopy(table, start, chars, 0, length)
            if (bytes != null) {
                val decoded = CharArray(length)
                session.position = 0
                val seedStep = keyCounterB + 15
                keyCounterA = seedStep % 128
                var previous = '\u0000'
                while (true) {
                    var position = session.position
                    if (position >= length) {
                        break
                    }
                    // Each output char is twice the input char, plus 1 when the seed byte is 1,
                    // minus the previous output. For example, 50 with byte 1 and previous 0 gives
                    // 101; then 60 with byte 0 gives 120 - 101 = 19. bytes needs at least length
                    // entries.
                    if (bytes[position].toInt() == 1) {
                        val bitStep = keyCounterA + 23
                        keyCounterB = bitStep % 128
                        decoded[position] = (chars[position].code * 2 + 1 - previous.code).toChar()
                    } else {
                        decoded[position] = (chars[position].code * 2 - previous.code).toChar()
                    }
                    previous = decoded[position]
                    position++
                    session.position = position
                }
                chars = decoded
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // This is a left rotation by rotation places. For example, length 5 and rotation 2
                // turn ABCDE into CDEAB; rotation must not exceed length.
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                session.position = 0
                while (true) {
                    var position = session.position
                    if (position >= length) {
                        break
                    }
                    // Writes the characters in reverse order into a fresh array, so no character
                    // is overwritten before it is read.
                    reversed[position] = chars[length - position - 1]
                    position++
                    session.position = position
                }
                chars = reversed
            }
            if (shift > 0) {
                val shiftStep = keyCounterB + 51
                keyCounterA = shiftStep % 128
                // Counter parity decides whether shifting starts at index 0 or 1.
                session.position = if (shiftStep % 2 != 0) 1 else 0
                while (true) {
                    var position = session.position
                    if (position >= length) {
                        break
                    }
                    val charStep = keyCounterA + 39
                    keyCounterB = charStep % 128
                    if (charStep % 2 == 0) {
                        // data[2] is the same value as shift. Counter parity decides, for each
                        // char, whether it moves up or down, wrapping within 16 bits.
                        chars[position] += data[2]
                    } else {
                        chars[position] -= data[2]
                    }
                    position++
                    session.position = position
                }
            }
            // The whole processed array becomes the key; the caller interns it before the JSON
            // lookup.
            out[0] = String(chars)
        }
    }
}
