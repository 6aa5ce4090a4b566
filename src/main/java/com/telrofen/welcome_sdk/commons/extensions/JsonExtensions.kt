/*
 * JSONObject and JSONArray helpers: mapping array items while skipping JSON nulls, reading an
 * array with an empty fallback, and wrapping an object as an OkHttp request body. The body's media
 * type is not a literal; toJsonRequestBody computes a key char, offset and length from platform
 * key and view constants, and decryptString rebuilds the text from encodedChars into a one-element
 * array.
 */
@file:JvmName("JsonExtensions")

package com.telrofen.welcome_sdk.commons.extensions

import android.view.KeyEvent
import android.view.ViewConfiguration
import com.d.e.IndexHolder
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

private var encodedChars = charArrayOf()

private const val DECRYPTION_KEY = -491108692232184263L

private val CHAR_MASK = 0x95a1922cfc81c602uL.toLong()

@Suppress("UNCHECKED_CAST")
infix fun <T, R> JSONArray.mapJsonArray(
    mapper: (T) -> R
): List<R> {
    val list: MutableList<R> = ArrayList()
    for (i in 0 until length()) {
        val item = get(i)
        // JSON nulls are skipped
        if (item != JSONObject.NULL) {
            list.add(mapper(item as T))
        }
    }
    return list
}

// Decodes `length` chars of [encodedChars] starting at `offset` and stores the string in result[0].
private fun decryptString(key: Char, offset: Int, length: Int, result: Array<Any?>) {
    val indexHolder = IndexHolder()
    val mixed = LongArray(length)
    indexHolder.index = 0
    while (indexHolder.index < length) {
        val index = indexHolder.index
        // Each char is XORed with the mask, cut to 16 bits, then XORed with index times (mask xor
        // key) and with the key char.
        mixed[index] = (encodedChars[offset + index].code.toLong() xor CHAR_MASK).toInt().toChar().code.toLong() xor
            (index * (CHAR_MASK xor DECRYPTION_KEY)) xor key.code.toLong()
        indexHolder.index = index + 1
    }
    val chars = CharArray(length)
    indexHolder.index = 0
    while (indexHolder.index < length) {
        val index = indexHolder.index
        // Only the low 16 bits of each mixed value survive the Char conversion.
        chars[index] = mixed[index].toInt().toChar()
        indexHolder.index = index + 1
    }
    result[0] = String(chars)
}

fun JSONObject.toJsonRequestBody(): RequestBody {
    val json = JSONObjectInstrumentation.toString(this)
    val result = arrayOfNulls<Any>(1)
    decryptString(
        (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
        ViewConfiguration.getScrollDefaultDelay() shr 16,
        16 - (ViewConfiguration.getLongPressTimeout() shr 16),
        result
    )
    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    val mediaType = ((result[0] as String) as java.lang.String).intern()
    return json.toRequestBody(mediaType.toMediaType())
}

fun JSONObject.getJsonArray(key: String): JSONArray =
    optJSONArray(key) ?: JSONArray()
