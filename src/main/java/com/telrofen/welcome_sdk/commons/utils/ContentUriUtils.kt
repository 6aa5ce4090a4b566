/*
 * Reads data behind a content Uri through a ContentResolver. getColumnValue queries the Uri and
 * returns one column's string from the first row, and createRequestBody reads the whole stream
 * into an OkHttp RequestBody. Both get their strings (the column name, the fallback and the media
 * type) at run time from decodeString, which rebuilds them from encodedBytes using the key
 * constants. Nothing is written after initialization, so the public methods can be called in any
 * order.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.ContentResolver
import android.media.AudioTrack
import android.net.Uri
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object ContentUriUtils {

    /**
     * Each key is XORed with XOR_KEY as a Long and then cut down to Int or Byte before use, so
     * only the low bits of the result matter.
     */
    private const val XOR_KEY = 0x27f4af6aced378a0L
    private const val LENGTH_KEY = -825001852
    private const val CHAR_KEY = 1075951345
    private const val POSITION_KEY = 1838419932

    // Encoded string table read by decodeString
    private val encodedBytes = byteArrayOf(
        71, 17, -124, 4, 10, 67, 16, 118, 11, 15, 8, 9, 69, 122, -62,
        78, -55, 77, -12, -94, -57, -2, -1, 80, 87, 87, 18, -56, 82, -118, 22, 29, -52, -52, 98, -56, 27, -96, -96,
        -96
    )

    // Rebuilds a string from the table, walking it backwards from the given index
    private fun decodeString(index: Int, shift: Short, firstChar: Int, length: Int, mask: Byte): String {
        val builder = StringBuilder()
        // The length argument is offset by the decoded LENGTH_KEY, and a count of zero or less
        // gives an empty string.
        var count = length + (LENGTH_KEY.toLong() xor XOR_KEY).toInt()
        // A count of -1 means the length is stored in the table itself
        val lengthInTable = count == -1
        if (lengthInTable) {
            // The stored length is a single byte, so it lies in -128..127, and a negative value
            // also gives an empty string.
            count = ((encodedBytes[(POSITION_KEY.toLong() xor XOR_KEY).toInt() + index].toLong() xor XOR_KEY).toByte() +
                    (LENGTH_KEY.toLong() xor XOR_KEY).toInt()).toByte().toInt()
        }
        if (count > 0) {
            // Reading starts at the last byte of the string's slice and moves back toward index.
            // When the length came from the table, the slice starts one byte later, just past that
            // length byte. A slice outside the table throws ArrayIndexOutOfBoundsException.
            var position = index + count - 2 + (POSITION_KEY.toLong() xor XOR_KEY).toInt() + (if (lengthInTable) 1 else 0)
            // The first character comes from firstChar, not from the table, so a string of count
            // characters reads count-1 bytes.
            var current = ((CHAR_KEY.toLong() xor XOR_KEY).toInt() + firstChar).toChar()
            builder.append(current)
            for (n in 1 until count) {
                val shifted = ((encodedBytes[position--].toLong() xor XOR_KEY).toByte() + shift).toByte()
                // Each byte is a delta: it is shifted, cut to a byte, XORed with mask and added to
                // the previous char code, so each character depends on all earlier ones.
                current = (current.code + (shifted.toInt() xor mask.toInt())).toChar()
                builder.append(current)
            }
        }
        return builder.toString()
    }

    // Reads a column of the first row, falling back to the default when it is missing
    private fun queryColumnValue(
        resolver: ContentResolver,
        imageUri: Uri,
        default: String
    ):String {
       // A null projection asks for all columns, and a null cursor returns default.
       val cursor= resolver.query(imageUri, null, null, null, null)
        if (cursor!= null) {

            // use closes the cursor even if reading throws.
            return cursor.use { csr ->
                val complexToFloat = TypedValue.complexToFloat(0)
                val shift = (-44 - View.combineMeasuredStates(0, 0)).toShort()
                val firstChar = 1896690190 - TextUtils.indexOf("", "", 0)
                val maxVolume = AudioTrack.getMaxVolume()
                val columnIndex = csr.getColumnIndex(decodeString(
                    1555597458 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                    shift,
                    firstChar,
                    -22 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                    (-50 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toByte()
                ).intern())
                val imgPath: String
                // A missing column (-1), an empty cursor or a null cell each lead to null here,
                // which falls back to default.
                val value =columnIndex.takeIf { it != -1 }
                    ?.takeIf { csr.moveToFirst() }
                    ?.let { csr.getString(it) }
                imgPath = if (value != null) value else default
                imgPath
            }
        } else{
            return default
        }
    }

    @JvmStatic
    fun getColumnValue(resolver: ContentResolver, imageUri: Uri):String {
        // The fallback is decoded and interned here, while queryColumnValue decodes the column
        // name itself.
        val index = 1555597469 - TextUtils.lastIndexOf("", '0', 0)
        val shift = (-19 - KeyEvent.getModifierMetaStateMask().toByte()).toShort()
        val minVolume = AudioTrack.getMinVolume()
        val firstChar = 1896690195 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
        val length = (ViewConfiguration.getMaximumFlingVelocity() shr 16) - 24
        val mask = (TextUtils.indexOf("", '0') - 93).toByte()
        return queryColumnValue(resolver,imageUri,decodeString(index, shift, firstChar, length, mask).intern())
    }

    // Reads the whole content behind the uri into a request body, or null when it can't be read
    @JvmStatic
    fun createRequestBody(resolver: ContentResolver, imageUri: Uri): RequestBody? {
        var body: RequestBody? = null
        try {
            // A null stream leaves body null. readBytes holds the whole content in memory.
            body = resolver.openInputStream(imageUri)?.use {
                val readBytes = it.readBytes()
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val index = 1555597445 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                val scrollFriction1 = ViewConfiguration.getScrollFriction()
                val shift = ((if (scrollFriction1 > 0.0f) 1 else if (scrollFriction1 == 0.0f) 0 else -1) + 55).toShort()
                val firstChar = TextUtils.lastIndexOf("", '0', 0, 0) + 1896690193
                val length = -21 - TextUtils.indexOf("", "")
                val mask = (28 - MotionEvent.axisFromString("")).toByte()
                // If the decoded type can't be parsed, toMediaTypeOrNull gives null and the body
                // has no content type.
                readBytes.toRequestBody(decodeString(index, shift, firstChar, length, mask).intern().toMediaTypeOrNull())
            }
        } catch (e: Exception) {
            // Any failure is only printed, and the method then returns null.
            e.printStackTrace()
        }
        return body
    }
}
