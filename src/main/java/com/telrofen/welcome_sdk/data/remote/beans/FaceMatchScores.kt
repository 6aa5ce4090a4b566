package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.results.FaceMatchResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.strings.cipher.BitCipherState
import com.strings.cipher.LongXorCipherState
import com.strings.cipher.XorCipherState
import okhttp3.ResponseBody
import org.json.JSONObject
import timber.log.Timber

class FaceMatchScores(
    private val confidence: Double,
    private val nfcSelfieConfidence: Double,
    private val nfcIdConfidence: Double,
    private val isExistingUser: Boolean,
    private val existingInterviewId: String,
    private val isNameMatched: Boolean
) {

    companion object {
        private var charKey: Long = -4731067190083627911L

        private var longKey: Long = -5265433670436090998L

        private val cipherChars: CharArray = charArrayOf()

        @JvmStatic
        fun matchWithoutScore(scores: FaceMatchScores, list: List<IdCategory>, type: FaceMatch.MatchType): FaceMatchResult {
            val matchResult: FaceMatchResult = scores.matchResult(list, type, null)
            return matchResult
        }

        @JvmStatic
        fun fromResponseBody(body: ResponseBody): FaceMatchScores {
            val json = JSONObject(body.string())
            val confidence = json.optDouble(decodeKey("", intArrayOf(), false).intern(), 0.0)
            val nfcSelfieConfidence = json.optDouble(decodeKey("", intArrayOf(), false).intern(), 0.0)
            val nfcIdConfidence = json.optDouble(decodeKey("", intArrayOf(), true).intern(), 0.0)
            val isExistingUser = json.optBoolean(decodeKey("", intArrayOf(), true).intern())
            val existingInterviewId = json.optString(decodeKey("", intArrayOf(), false).intern())
            val isNameMatched = json.optBoolean(decodeKey("", intArrayOf(), false).intern())
            return FaceMatchScores(
                confidence,
                nfcSelfieConfidence,
                nfcIdConfidence,
                isExistingUser,
                existingInterviewId,
                isNameMatched
            )
        }

        // Decodes an obfuscated string literal with a per-character xor keystream.
        private fun decodeText(s: String, length: Int): String {
            val chars = s.toCharArray()
            val state = XorCipherState()
            val decoded = XorCipherState.transform(charKey xor 0x6c03d791772f9238L, chars, length)
            state.index = 4
            while (state.index < decoded.size) {
                val i = state.index
                state.offset = i - 4
                decoded[i] = (decoded[i].code.toLong() xor decoded[i % 4].code.toLong() xor
                        (state.offset.toLong() * (charKey xor 0x6c03d791772f9238L))).toInt().toChar()
                state.index = i + 1
            }
            return String(decoded, 4, decoded.size - 4)
        }

        // Decodes an obfuscated string literal with a seeded long xor.
        private fun decodeLongText(s: String, seed: Int): String {
            val chars = s.toCharArray()
            val state = LongXorCipherState()
            state.seed = seed
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val i = state.index
                values[i] = chars[i].code.toLong() xor (i.toLong() * state.seed) xor (longKey xor 0x3a5b442c04987b3eL)
                state.index = i + 1
            }
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val i = state.index
                result[i] = values[i].toInt().toChar()
                state.index = i + 1
            }
            return String(result)
        }

        // Decodes an obfuscated JSON key from the shared character table.
        private fun decodeKey(s: String?, params: IntArray, reverse: Boolean): String {
            @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
            val bytes: ByteArray? = if (s != null) (s as java.lang.String).getBytes("") else null
            val state = BitCipherState()
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            val source = CharArray(cipherChars.size)
            for (i in cipherChars.indices) {
                source[i] = (cipherChars[i].code.toLong() xor 0xb017b7ff5faa00dL).toInt().toChar()
            }
            var result = CharArray(length)
            System.arraycopy(source, start, result, 0, length)
            if (bytes != null) {
                val mixed = CharArray(length)
                state.index = 0
                var previous = '\u0000'
                while (state.index < length) {
                    val j = state.index
                    if (bytes[j].toInt() == 1) {
                        mixed[j] = (result[j].code * 2 + 1 - previous.code).toChar()
                    } else {
                        mixed[j] = (result[j].code * 2 - previous.code).toChar()
                    }
                    previous = mixed[j]
                    state.index = j + 1
                }
                result = mixed
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val rest = length - rotation
                System.arraycopy(copy, 0, result, rest, rotation)
                System.arraycopy(copy, rotation, result, 0, rest)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val j = state.index
                    reversed[j] = result[length - j - 1]
                    state.index = j + 1
                }
                result = reversed
            }
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    val j = state.index
                    result[j] = result[j] - params[2]
                    state.index = j + 1
                }
            }
            return String(result)
        }
    }

    private fun passes(list: List<IdCategory>, type: FaceMatch.MatchType, secondConfidence: Double?): Boolean {
        if (list == listOf(IdCategory.FIRST)) {
            return when (type) {
                FaceMatch.MatchType.ID_SELFIE -> confidence >= 0.6f
                FaceMatch.MatchType.NFC_SELFIE -> nfcSelfieConfidence >= 0.6f
                FaceMatch.MatchType.NFC_3_WAY -> confidence >= 0.6f &&
                        nfcSelfieConfidence >= 0.6f && nfcIdConfidence >= 0.6f
                else -> throw NoWhenBranchMatchedException()
            }
        }
        if (list == listOf(IdCategory.SECOND)) {
            return when (type) {
                FaceMatch.MatchType.ID_SELFIE -> confidence >= 0.6f
                FaceMatch.MatchType.NFC_SELFIE, FaceMatch.MatchType.NFC_3_WAY -> {
                    Timber.e(
                        decodeText("", Color.red(0) + 1).intern() + IdCategory.SECOND + '/' + type + '.'
                    )
                    false
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        if (list == listOf(IdCategory.FIRST, IdCategory.SECOND)) {
            return when (type) {
                FaceMatch.MatchType.ID_SELFIE -> confidence >= 0.6f && (secondConfidence ?: 0.0) >= 0.6f
                FaceMatch.MatchType.NFC_SELFIE -> nfcSelfieConfidence >= 0.6f
                FaceMatch.MatchType.NFC_3_WAY -> confidence >= 0.6f && nfcSelfieConfidence >= 0.6f &&
                        nfcIdConfidence >= 0.6f
                else -> throw NoWhenBranchMatchedException()
            }
        }
        return false
    }

    private fun confidenceFor(list: List<IdCategory>): Double {
        return if (list.contains(IdCategory.FIRST)) this.confidence else 0.0
    }

    fun matchResult(list: List<IdCategory>, type: FaceMatch.MatchType, secondConfidence: Double?): FaceMatchResult {
        val confidenceFor: Double = this.confidenceFor(list)
        val second: Double = secondConfidence ?: 0.0
        val matched: Boolean = passes(list, type, secondConfidence)
        return FaceMatchResult(
            ResultCode.SUCCESS, null, confidenceFor, second,
            nfcSelfieConfidence, nfcIdConfidence, matched, list, isExistingUser,
            existingInterviewId,
            isNameMatched
        )
    }

    fun confidence(): Double = confidence

    fun nfcSelfieConfidence(): Double = nfcSelfieConfidence

    fun nfcIdConfidence(): Double = nfcIdConfidence

    fun isExistingUser(): Boolean = isExistingUser

    fun interviewId(): String = existingInterviewId

    fun isNameMatched(): Boolean = isNameMatched

    override fun hashCode(): Int
        = ((((confidence.hashCode() * 31 + nfcSelfieConfidence.hashCode())
            * 31 + nfcIdConfidence.hashCode()) * 31
            + (if (isExistingUser) 1 else 0)) * 31
            + existingInterviewId.hashCode()) * 31 +
            (if (isNameMatched) 1 else 0)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FaceMatchScores) {
            return false
        }
        if (confidence.compareTo(other.confidence) != 0) {
            return false
        }
        if (nfcSelfieConfidence.compareTo(other.nfcSelfieConfidence) != 0) {
            return false
        }
        if (nfcIdConfidence.compareTo(other.nfcIdConfidence) != 0) {
            return false
        }
        if (isExistingUser != other.isExistingUser) {
            return false
        }
        if (existingInterviewId != other.existingInterviewId) {
            return false
        }
        return isNameMatched == other.isNameMatched
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(decodeLongText("", MotionEvent.axisFromString("") + 1598).intern()).append(confidence)
        builder.append(decodeText("", -ImageFormat.getBitsPerPixel(0)).intern()).append(nfcSelfieConfidence)
        builder.append(decodeText("", 1 - TextUtils.getTrimmedLength("")).intern()).append(nfcIdConfidence)
        builder.append(
            decodeLongText("", 23399 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).intern()
        ).append(isExistingUser)
        builder.append(decodeText("", 1 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).intern())
            .append(existingInterviewId)
        builder.append(decodeText("", 1 - (android.os.Process.myPid() shr 22)).intern())
            .append(isNameMatched).append(')')
        return builder.toString()
    }
}
