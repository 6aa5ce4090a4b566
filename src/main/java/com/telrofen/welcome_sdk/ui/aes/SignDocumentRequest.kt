package com.telrofen.welcome_sdk.ui.aes

import com.telrofen.welcome_sdk.data.local.LocalStorage as LocalDataSource
import com.telrofen.welcome_sdk.data.remote.RemoteResult
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource
import com.telrofen.welcome_sdk.data.remote.beans.SignDocumentResponse
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

private const val CHAR_MASK = 0xb017b7ff5faa00dL

private val encodedChars = charArrayOf()

// Counters advanced on every decoding step; odd or even values select the branch taken
private var decodeRound = 0
private var decodeSeed = 1

/**
 * Decodes a string out of [encodedChars]; [key] holds start, length, shift and rotation.
 */
private fun decode(input: String?, key: IntArray, reverse: Boolean): String {
    var bytes: ByteArray? = null
    if (input != null) {
        val step = decodeSeed + 57
        decodeRound = step % 128
        if (step % 2 != 0) {
            (input as java.lang.String).getBytes("")
            throw NullPointerException()
        }
        bytes = (input as java.lang.String).getBytes("")
    }
    val start = key[0]
    val length = key[1]
    val shift = key[2]
    val rotation = key[3]

    var source = encodedChars
    val unmasked = CharArray(source.size)
    var index = 0
    while (index < source.size) {
        val step = decodeRound + 121
        decodeSeed = step % 128
        if (step % 2 == 0) {
            unmasked[index] = (source[index].code.toLong() or CHAR_MASK).toInt().toChar()
            index *= 1
            continue
        }
        unmasked[index] = (source[index].code.toLong() xor CHAR_MASK).toInt().toChar()
        index++
    }
    source = unmasked

    var chars = CharArray(length)
    System.arraycopy(source, start, chars, 0, length)

    if (bytes != null) {
        val mixed = CharArray(length)
        var previous = '\u0000'
        index = 0
        while (index < length) {
            if (bytes[index].toInt() == 1) {
                mixed[index] = (chars[index].code * 2 + 1 - previous.code).toChar()
            } else {
                mixed[index] = (chars[index].code * 2 - previous.code).toChar()
            }
            previous = mixed[index]
            index++
            val step = decodeRound + 113
            decodeSeed = step % 128
        }
        chars = mixed
    }

    if (rotation > 0) {
        val copy = CharArray(length)
        System.arraycopy(chars, 0, copy, 0, length)
        val split = length - rotation
        System.arraycopy(copy, 0, chars, split, rotation)
        System.arraycopy(copy, rotation, chars, 0, split)
    }

    if (reverse) {
        val reversed = CharArray(length)
        index = 0
        while (index < length) {
            val step = decodeRound + 121
            decodeSeed = step % 128
            reversed[index] = chars[length - index - 1]
            index++
        }
        chars = reversed
    }

    if (shift > 0) {
        index = 0
        while (index < length) {
            chars[index] = chars[index] - key[2]
            index++
        }
    }

    val decoded = String(chars)
    val step = decodeRound + 73
    decodeSeed = step % 128
    if (step % 2 == 0) {
        throw NullPointerException()
    }
    return decoded
}

internal suspend fun signDocumentRequest(token: String): Flow<RemoteResult<SignDocumentResponse>> {
    val result = JSONObject().apply {
        putOpt(decode("", intArrayOf(), false).intern(), token)
        putOpt(decode("", intArrayOf(), false).intern(), true)
    }

    val body = result.toString().toRequestBody(
        decode("", intArrayOf(), true).intern().toMediaType(),
    )
    return RemoteDataSource.signDocument(LocalDataSource.getToken(), body)
}
