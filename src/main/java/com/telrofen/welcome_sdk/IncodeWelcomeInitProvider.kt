/*
 * Registers a content provider whose onCreate writes one debug log line and then passes itself to
 * IncodeWelcome.initViaContentProvider. The log tag and message are built at run time by
 * decodeString, which maps index values through a masked character table and a derived key. The
 * query, insert, update, delete and getType overrides do no data work. Each one advances two
 * shared counters, stateCounter and phaseIndex, modulo 128, and the parity of the new value
 * decides whether it returns or throws. Because those counters live in the companion object, every
 * call changes the branch that the next call takes.
 */
package com.telrofen.welcome_sdk

import android.annotation.SuppressLint
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.SystemClock
import android.util.Log
import android.view.KeyEvent
import androidx.annotation.Keep
import com.codec.buffer.DecodeBuffer

@Keep
class IncodeWelcomeInitProvider : ContentProvider() {
    @SuppressLint("LogNotTimber")
    override fun onCreate(): Boolean {
        // The companion init leaves stateCounter at 0 and phaseIndex at 11, so the first onCreate
        // sets phaseIndex to 65.
        val i: Int = stateCounter + 65
        phaseIndex = i % 128
        // getMaxKeyCode is far below 65536, so the shift gives 0 and the offset is 127.
        val tagOffset: Int = 127 - (KeyEvent.getMaxKeyCode() shr 16)
        val tagResult = arrayOfNulls<Any>(1)
        decodeString(null, null, tagOffset, "", tagResult)
        val tag = (tagResult[0] as String).intern()
        val threadTime = SystemClock.currentThreadTimeMillis()
        // The nested condition maps the thread time to -1, 0 or 1. Any time of 0 or more gives 1,
        // so the offset is 127.
        val messageOffset: Int = 128 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
        val messageResult = arrayOfNulls<Any>(1)
        decodeString(null, null, messageOffset, "", messageResult)
        Log.d(tag, (messageResult[0] as String).intern())
        // onCreate returns true once this call returns.
        IncodeWelcome.initViaContentProvider(this)
        val j: Int = phaseIndex + 99
        // After the first onCreate, stateCounter is (65 + 99) % 128 = 36.
        stateCounter = j % 128
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        val i: Int = phaseIndex + 89
        stateCounter = i % 128
        // Traced right after onCreate: phaseIndex 65 gives i = 154 and stateCounter 26. queryImpl
        // then computes 133, which is odd, so it returns null.
        val cursor = queryImpl(uri, projection, selection, selectionArgs, sortOrder) as Cursor?
        val j: Int = stateCounter + 75
        phaseIndex = j % 128
        // With stateCounter at 26, j is 101, which is odd, so the null cursor is returned. An even
        // j raises NullPointerException instead.
        if (j % 2 != 0) {
            return cursor
        }
        throw NullPointerException()
    }

    /**
     * Returns null or throws, and query casts its Void? result to Cursor?.
     */
    fun queryImpl(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Void? {
        val i: Int = stateCounter + 107
        phaseIndex = i % 128
        if (i % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        val i: Int = phaseIndex + 43
        stateCounter = i % 128
        // After onCreate, i is 108, and insertImpl computes 141, which is odd, so it returns null.
        // Because 108 is even, insert then returns that null.
        val insertedUri = insertImpl(uri, values) as Uri?
        if (i % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return insertedUri
    }

    fun insertImpl(uri: Uri, values: ContentValues?): Void? {
        val i: Int = stateCounter + 123
        phaseIndex = i % 128
        // This overwrites the phaseIndex set just above, so only j decides the branch.
        val j: Int = stateCounter + 33
        phaseIndex = j % 128
        if (j % 2 != 0) {
            return null
        }
        throw NullPointerException()
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        val i: Int = phaseIndex + 109
        stateCounter = i % 128
        // The row count depends on parity alone. After onCreate, 65 + 109 = 174 is even, so it
        // returns 0.
        return if (i % 2 != 0) 1 else 0
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        val i: Int = stateCounter + 69
        phaseIndex = i % 128
        val j: Int = phaseIndex + 125
        stateCounter = j % 128
        // Always reports zero rows deleted; only the two counters change.
        return 0
    }

    override fun getType(uri: Uri): String? {
        val i: Int = phaseIndex + 77
        stateCounter = i % 128
        // After onCreate, i is 142 and stateCounter becomes 14. getTypeImpl computes 109 (odd) and
        // then 132 (even) and returns null, which getType returns because 142 is even.
        val type = getTypeImpl(uri) as String?
        if (i % 2 == 0) {
            return type
        }
        throw NullPointerException()
    }

    fun getTypeImpl(uri: Uri): Void? {
        val i: Int = stateCounter + 95
        phaseIndex = i % 128
        if (i % 2 != 0) {
            val j: Int = phaseIndex + 23
            stateCounter = j % 128
            if (j % 2 == 0) {
                return null
            }
            throw NullPointerException()
        }
        throw NullPointerException()
    }

    private companion object {
        private const val XOR_KEY: Long = 0x6168cde68dc27de5L

        /**
         * decodeString steps decodeStateA and decodeStateB in the same way the provider methods
         * step stateCounter and phaseIndex.
         */
        var decodeStateA: Int = 0
        var decodeStateB: Int = 1
        var altPath: Boolean = false
        var decodeKey: Int = 0
        var stateCounter: Int = 0
        /**
         * initDecoderState sets this to true, so decodeString takes the byte branch.
         */
        var useByteInput: Boolean = false
        var keyTable: CharArray? = null
        var phaseIndex: Int = 1

        /**
         * Runs once when the class loads. It fills the decoder fields and then sets phaseIndex to
         * 11, which is odd, so no exception is thrown.
         */
        init {
            initDecoderState()
            val i: Int = stateCounter + 11
            phaseIndex = i % 128
            if (i % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        /**
         * With useByteInput true, decodeString reads the encoded bytes. The int-array and char
         * branches run only if these flags change.
         */
        private fun initDecoderState() {
            keyTable = charArrayOf()
            altPath = true
            useByteInput = true
            decodeKey = -1916633686
        }

        // Decodes an obfuscated string from the key table into result[0],
        // reading indices from the bytes, the int array or the chars, depending on the mode flags.
        private fun decodeString(elements: IntArray?, str: String?, offset: Int, encoded: String?, result: Array<Any?>) {
            // ISO-8859-1 turns each char into exactly one byte, so bytes has one entry per char of
            // encoded.
            val bytes: ByteArray? = encoded?.toByteArray(Charsets.ISO_8859_1)
            val chars: CharArray? = str?.toCharArray()
            val decodeBuffer = DecodeBuffer()
            // The unmasking writes into a fresh array, so keyTable itself stays unchanged between
            // calls.
            var decTbl: CharArray? = keyTable
            if (decTbl != null) {
                val i: Int = decodeStateA + 11
                decodeStateB = i % 128
                val length = decTbl.size
                val unmasked = CharArray(length)
                var index = if (i % 2 == 0) 1 else 0
                while (index < length) {
                    // The XOR is done on a Long, and converting to Int and then Char keeps only
                    // its low 16 bits.
                    unmasked[index] = (decTbl[index].code.toLong() xor XOR_KEY).toInt().toChar()
                    index++
                }
                decTbl = unmasked
            }
            // toInt keeps only the low 32 bits of the XOR. This key is subtracted from every table
            // char that is looked up below.
            val key: Int = (XOR_KEY xor decodeKey.toLong()).toInt()

            if (useByteInput) {
                val i: Int = decodeStateA + 61
                decodeStateB = i % 128
                // bytes!! throws if encoded is null; onCreate always passes a string.
                decodeBuffer.length = bytes!!.size
                val decoded = CharArray(decodeBuffer.length)
                decodeBuffer.index = if (i % 2 == 0) 1 else 0
                while (decodeBuffer.index < decodeBuffer.length) {
                    val j: Int = decodeStateB + 3
                    decodeStateA = j % 128
                    val ci: Int = decodeBuffer.index
                    // Input is read back to front and shifted by offset. For a length of 3, output
                    // 0 comes from bytes[2], so a byte of 1 with offset 127 looks up index 128.
                    // Bytes are signed, so values of 0x80 or more add a negative amount.
                    val ai: Int = bytes[decodeBuffer.length - 1 - ci] + offset
                    decoded[ci] = (decTbl!![ai].code - key).toChar()
                    decodeBuffer.index = ci + 1
                }
                result[0] = String(decoded)
                return
            }

            if (!altPath) {
                // This branch subtracts offset instead of adding it, and elements!! throws if the
                // array is null.
                decodeBuffer.length = elements!!.size
                val decoded = CharArray(decodeBuffer.length)
                decodeBuffer.index = 0
                while (decodeBuffer.index < decodeBuffer.length) {
                    val j: Int = decodeStateB + 123
                    decodeStateA = j % 128
                    val ci: Int = decodeBuffer.index
                    val ai2: Int = elements[decodeBuffer.length - 1 - ci] - offset
                    decoded[ci] = (decTbl!![ai2].code - key).toChar()
                    decodeBuffer.index = ci + 1
                }
                result[0] = String(decoded)
                return
            }

            decodeBuffer.length = chars!!.size
            val decoded = CharArray(decodeBuffer.length)
            decodeBuffer.index = 0
            while (decodeBuffer.index < decodeBuffer.length) {
                val ci: Int = decodeBuffer.index
                // Each char's code minus offset becomes the table index, again read from the end.
                val ai3: Int = chars[decodeBuffer.length - 1 - ci].code - offset
                decoded[ci] = (decTbl!![ai3].code - key).toChar()
                decodeBuffer.index = ci + 1
            }
            result[0] = String(decoded)
        }
    }
}
