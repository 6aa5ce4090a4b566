/*
 * Carries the ids and token of a recording session parsed from an HTTP response body. fromResponse
 * reads the body as a JSON object and looks up three fields whose key names come from decodeKey,
 * while toString wraps the fields in labels from decodeLabel. decodeLabel reads the companion's
 * charTable, which the companion init fills before either decoder can run.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.media.AudioTrack
import android.text.TextUtils
import android.view.ViewConfiguration
import com.codec.cipher.ByteState
import com.codec.cipher.RecordState
import okhttp3.ResponseBody
import org.json.JSONObject

class RecordingSession(
    val videoRecordingId: String,
    val sessionId: String,
    val token: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecordingSession) return false
        if (videoRecordingId != other.videoRecordingId) return false
        if (sessionId != other.sessionId) return false
        if (token != other.token) return false
        return true
    }

    override fun hashCode(): Int {
        var result = videoRecordingId.hashCode()
        // Folds the three hashes with the multiplier 31, in the same order that equals compares
        // them, so equal sessions hash alike.
        result = 31 * result + sessionId.hashCode()
        result = 31 * result + token.hashCode()
        return result
    }

    override fun toString(): String = buildString {
        append(decodeLabel("", intArrayOf(), false).intern())
        append(videoRecordingId)
        append(decodeLabel("", intArrayOf(), false).intern())
        append(sessionId)
        append(decodeLabel("", intArrayOf(), true).intern())
        append(token)
        append(")")
    }

    companion object {
        private const val KEY_SEED = -5512993090243882651L

        private var charTable: CharArray? = null

        init {
            initCharTable()
        }

        @JvmStatic
        fun fromResponse(body: ResponseBody): RecordingSession {
            // string() reads the whole body, which OkHttp allows only once, and JSONObject throws
            // JSONException on text that is not a JSON object.
            val json = JSONObject(body.string())

            // The key argument is 37643 plus the slop shifted right by 8, which is 0 for any slop
            // below 256; optString gives an empty string when a key is missing rather than
            // throwing.
            val recId: String = json.optString(
                decodeKey("", 37643 - (ViewConfiguration.getWindowTouchSlop() shr 8)).intern()
            )
            val sesId: String = json.optString(
                decodeKey("", TextUtils.indexOf("", '0', 0, 0) + 48080).intern()
            )
            val maxVolume = AudioTrack.getMaxVolume()
            // The key argument is the sign of the maximum volume plus 55966, so it is 55967
            // whenever the maximum volume is positive.
            val tokenValue: String = json.optString(
                decodeKey("", (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 55966).intern()
            )

            return RecordingSession(recId, sesId, tokenValue)
        }

        private fun initCharTable() {
            charTable = charArrayOf()
        }

        // Decodes a JSON key by XOR-ing each char with its position times the key and a fixed mask.
        private fun decodeKey(encoded: String, key: Int): String {
            val chars = encoded.toCharArray()
            val state = ByteState()
            state.key = key
            val length = chars.size
            val mixed = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                // Each char code is XOR-ed in 64-bit arithmetic with its position times key and
                // with a fixed constant built from two seeds; at position 0 only the constant
                // applies.
                mixed[position] = chars[position].code.toLong() xor (position.toLong() * state.key) xor
                        (KEY_SEED xor 0x3a5b442c04987b3eL)
                state.index = position + 1
            }
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                // Only the low 16 bits of each mixed value survive the conversion to Char.
                decoded[position] = mixed[position].toInt().toChar()
                state.index = position + 1
            }
            return String(decoded)
        }

        // Decodes a label from the shared char table: params are start, length, shift and rotation.
        private fun decodeLabel(encoded: String, params: IntArray, reverse: Boolean): String {
            val bytes = encoded.toByteArray(charset(""))
            val state = RecordState()
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = charTable
            // When the table is present, each entry is XOR-ed with a constant into a fresh array,
            // so charTable itself stays unchanged.
            if (table != null) {
                val tableLength = table.size
                val plain = CharArray(tableLength)
                var i = 0
                while (i < tableLength) {
                    plain[i] = (table[i].code.toLong() xor 0xb017b7ff5faa00dL).toInt().toChar()
                    i++
                }
                table = plain
            }
            var chars = CharArray(length)
            // Takes length chars from the table starting at start; arraycopy throws if that range
            // runs past the table.
            System.arraycopy(table, start, chars, 0, length)
            if (bytes != null) {
                val unfolded = CharArray(length)
                state.index = 0
                var previous = '\u0000'
                while (state.index < length) {
                    val position = state.index
                    // Each char is doubled, plus one when its byte is 1, minus the previous output
                    // char; with code 5, flag 1 and previous 3 the result is 8.
                    if (bytes[position].toInt() == 1) {
                        unfolded[position] = (chars[position].code * 2 + 1 - previous.code).toChar()
                    } else {
                        unfolded[position] = (chars[position].code * 2 - previous.code).toChar()
                    }
                    previous = unfolded[position]
                    state.index = position + 1
                }
                chars = unfolded
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // Rotates left by rotation: for "abcde" with rotation 2, split is 3, the first two
                // chars move to the end, and the result is "cdeab".
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val position = state.index
                    reversed[position] = chars[length - position - 1]
                    state.index = position + 1
                }
                chars = reversed
            }
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    val position = state.index
                    // Subtracts the shift from every char code, after rotation and reversal have
                    // run.
                    chars[position] = (chars[position].code - params[2]).toChar()
                    state.index = position + 1
                }
            }
            return String(chars)
        }
    }
}
