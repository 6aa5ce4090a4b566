package com.telrofen.welcome_sdk.commons.exceptions.video_selfie

import android.os.Process
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.strings.codec.CharPermuter

@Keep
@StabilityInferred(parameters = 0)
class VideoUploadException : VideoSelfieException(buildMessage()) {
    companion object {
        private var key: Long = 0L

        init {
            initKey()
        }

        private fun initKey() {
            key = -7802197632033250545L
        }

        // The first four permuted chars are a seed that masks the rest.
        private fun decodeString(encoded: String, seedLength: Int): String {
            val boostChars = encoded.toCharArray()
            val state = CharPermuter()
            val permuted = CharPermuter.permute(key xor 0x6c03d791772f9238L, boostChars, seedLength)
            state.index = 4
            while (state.index < permuted.size) {
                state.offset = state.index - 4
                permuted[state.index] = (permuted[state.index].code.toLong() xor
                        permuted[state.index % 4].code.toLong() xor
                        state.offset.toLong() * (key xor 0x6c03d791772f9238L)).toInt().toChar()
                state.index += 1
            }
            return String(permuted, 4, permuted.size - 4)
        }

        private fun buildMessage(): String {
            val seedLength = 1 + (Process.getThreadPriority(0) + 20 shr 6)
            return decodeString("", seedLength).intern()
        }
    }
}
