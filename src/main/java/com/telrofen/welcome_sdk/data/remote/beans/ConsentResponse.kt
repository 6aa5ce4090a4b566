package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.math.sign
import okhttp3.ResponseBody
import org.json.JSONObject

class ConsentResponse(val accepted: Boolean, val primary: Consent?, val secondary: Consent?, private val verified: Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConsentResponse) return false

        if (accepted != other.accepted) return false
        if (primary != other.primary) return false
        if (secondary != other.secondary) return false
        if (verified != other.verified) return false

        return true
    }

    override fun hashCode(): Int {
        var result = if (accepted) 1 else 0
        result = 31 * result + primary.hashCode()
        result = 31 * result + secondary.hashCode()
        result = 31 * result + if (verified) 1 else 0
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        val firstSeed = ((Process.myPid() shr 22) + 53329).toChar()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val firstStart = 1 - elapsedRealtime.sign
        val firstLength = KeyEvent.getModifierMetaStateMask().toByte() + 29
        builder.append(decodeLabel(firstSeed, firstStart, firstLength).intern()).append(accepted)

        val complexToFloat = TypedValue.complexToFloat(0)
        val secondSeed = (35903 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar()
        val secondStart = TextUtils.getOffsetBefore("", 0) + 28
        val secondLength = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 17
        builder.append(decodeLabel(secondSeed, secondStart, secondLength).intern()).append(primary)

        val thirdSeed = View.MeasureSpec.getMode(0).toChar()
        val thirdStart = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 45
        val thirdLength = 16 - Color.red(0)
        builder.append(decodeLabel(thirdSeed, thirdStart, thirdLength).intern()).append(secondary)

        val fourthSeed = (View.resolveSizeAndState(0, 0, 0) + 12294).toChar()
        val fourthStart = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 61
        val fourthLength = 13 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
        builder.append(decodeLabel(fourthSeed, fourthStart, fourthLength).intern()).append(verified).append(')')

        return builder.toString()
    }


    companion object {
        private val encodedLabels = charArrayOf()
        private val LABEL_MASK = 0x95a1922cfc81c602uL.toLong()
        private const val LABEL_KEY = 6922551546496842066L

        private const val KEY_0 = '\uc597'
        private const val KEY_1 = '\u5725'
        private const val KEY_2 = '\u7fd4'
        private const val KEY_3 = '\u0eea'

        // Decodes a slice of the encoded label table used by toString.
        private fun decodeLabel(seed: Char, start: Int, length: Int): String {
            val mixed = LongArray(length)
            for (index in 0 until length) {
                mixed[index] = (encodedLabels[start + index].code.toLong() xor LABEL_MASK).toInt().toChar().code.toLong() xor
                    (index * (LABEL_MASK xor LABEL_KEY)) xor seed.code.toLong()
            }
            val chars = CharArray(length)
            for (index in 0 until length) {
                chars[index] = mixed[index].toInt().toChar()
            }
            return String(chars)
        }

        private fun keyPart(key: Char): Int = (key.code.toLong() xor 0x107b8f45b324e846L).toInt().toChar().code

        // Decodes an encoded JSON key, two chars per block over 16 rounds.
        private fun decodeKey(encoded: String, length: Int): String {
            val source = encoded.toCharArray()
            val result = CharArray(source.size)
            val block = CharArray(2)
            var index = 0
            while (index < source.size) {
                block[0] = source[index]
                block[1] = source[index + 1]
                var sum = 58224
                for (round in 0 until 16) {
                    block[1] = (block[1].code - ((block[0].code + sum) xor ((block[0].code shl 4) + keyPart(KEY_2)) xor
                        ((block[0].code ushr 5) + keyPart(KEY_3)))).toChar()
                    block[0] = (block[0].code - ((block[1].code + sum) xor ((block[1].code shl 4) + keyPart(KEY_0)) xor
                        ((block[1].code ushr 5) + keyPart(KEY_1)))).toChar()
                    sum -= 40503
                }
                result[index] = block[0]
                result[index + 1] = block[1]
                index += 2
            }
            return String(result, 0, length)
        }

        @JvmStatic
        fun fromBody(body: ResponseBody): ConsentResponse {
            val str = body.string()
            val json = JSONObject(str)
            val isAccepted = json.optBoolean(decodeKey("", ExpandableListView.getPackedPositionType(0L) + 9).intern())
            val minVolume = AudioTrack.getMinVolume()
            val primaryKeyLength = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 14
            val primary = Consent.parse(json.getJSONObject(decodeKey("", primaryKeyLength).intern()))
            val secondary = Consent.parse(json.optJSONObject(decodeKey("", 13 - TextUtils.indexOf("", "", 0, 0)).intern()))
            val isVerified = json.optBoolean(decodeKey("", ImageFormat.getBitsPerPixel(0) + 11).intern())
            return ConsentResponse(accepted = isAccepted, primary = primary, secondary = secondary, verified = isVerified)
        }
    }
}
