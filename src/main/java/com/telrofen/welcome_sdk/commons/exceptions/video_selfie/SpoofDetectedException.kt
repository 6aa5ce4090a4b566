package com.telrofen.welcome_sdk.commons.exceptions.video_selfie

import android.graphics.PointF
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.strings.codec.LongXorState

@Keep
@StabilityInferred(parameters = 0)
class SpoofDetectedException : VideoSelfieException(buildMessage()) {
    companion object {
        private var keyMask: Long = 0L

        init {
            initKey()
        }

        private fun initKey() {
            keyMask = -8326798339812280168L
        }

        // Each char is XORed with its position times the key and with the fixed mask.
        private fun decodeString(encoded: String, key: Int): String {
            val chars = encoded.toCharArray()
            val state = LongXorState()
            state.key = key
            val mixed = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                mixed[state.index] = chars[state.index].code.toLong() xor state.index.toLong() * state.key.toLong() xor
                        (keyMask xor 0x3a5b442c04987b3eL)
                state.index += 1
            }
            val result = CharArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = mixed[state.index].toInt().toChar()
                state.index += 1
            }
            return String(result)
        }

        private fun buildMessage(): String {
            val length = PointF.length(0f, 0f)
            val i = 49157 - (if (length > 0) 1 else if (length == 0f) 0 else -1)
            return decodeString("", i).intern()
        }
    }
}
