/*
 * Maps an HTTP response body to a single success flag read from JSON. The companion acts as a
 * ResponseMapper, and map hands the body to parse. parse looks the flag up under a key from the
 * pair decoder, while toString uses the shift-and-rotate decoder. Both decoders read key values
 * that companion init blocks set in source order, after the matching declarations.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import okhttp3.ResponseBody
import org.json.JSONObject
import kotlin.math.sign

class SuccessResponse(
    val success: Boolean
) {
    /**
     * map returns the parsed SuccessResponse but exposes it only as Any.
     */
    companion object : ResponseMapper<Any> {
        private var key: Int = 0

        private const val MASK = 0x2E34CA02F67AE0E4L

        init {
            initKey()
        }

        private fun initKey() {
            key = -159719266
        }

        // Decodes an obfuscated string: shifts each char, then optionally rotates and reverses.
        private fun decode(
            message: String,
            length: Int,
            reverse: Boolean,
            shift: Int,
            rotation: Int
        ): String {
            val chars = message.toCharArray()
            var buffer = CharArray(length)
            for (i in 0 until length) {
                buffer[i] = (chars[i] + shift)
                // Subtracts key XOR MASK, truncated to Int. Char arithmetic wraps modulo 65536.
                buffer[i] = (buffer[i] - ((key.toLong() xor MASK).toInt()))
            }
            if (rotation > 0) {
                val tmp = CharArray(length)
                System.arraycopy(buffer, 0, tmp, 0, length)
                // This moves the first rotation chars to the end. For example, "abcde" with
                // rotation 2 becomes "cdeab".
                System.arraycopy(tmp, 0, buffer, length - rotation, rotation)
                System.arraycopy(tmp, rotation, buffer, 0, length - rotation)
            }
            if (reverse) {
                val tmp = CharArray(length)
                for (i in 0 until length) {
                    tmp[i] = buffer[length - i - 1]
                }
                buffer = tmp
            }
            return String(buffer)
        }

        /**
         * These stay zero until the second init block below runs, so it must remain after them.
         */
        private var keyA = 0.toChar()
        private var keyB = 0.toChar()
        private var keyC = 0.toChar()
        private var keyD = 0.toChar()

        private fun initConstants() {
            keyD = '\u6708'
            keyC = '\uc67d'
            keyB = '\uadc9'
            keyA = '\u285e'
        }

        private fun mask(ch: Char) =
            ch.code.toLong().xor(TEA_MASK).toInt().toChar().code

        private const val TEA_MASK = 0x107B8F45B324E846L

        init {
            initConstants()
        }

        // Decrypts an obfuscated string in 16 TEA rounds per pair of chars.
        private fun decode(s: String, length: Int): String {
            val sChars = s.toCharArray()
            val result = CharArray(sChars.size)
            val data = CharArray(2)
            var index = 0

            while (index < sChars.size) {
                data[0] = sChars[index + 0]
                data[1] = sChars[index + 1]
                var sum = 0xe358U.toInt()

                for (round in 0..15) {
                    data[1] =
                        (data[1] - (((data[0].code + sum) xor ((data[0].code shl 4) + mask(keyA)) xor ((data[0].code ushr 5) + mask(keyB)))))
                    data[0] =
                        (data[0] - (((data[1].code + sum) xor ((data[1].code shl 4) + mask(keyC)) xor ((data[1].code ushr 5) + mask(keyD)))))
                    sum -= 0x9E37
                }

                result[index + 0] = data[0]
                result[index + 1] = data[1]
                index += 2
            }

            return String(result, 0, length)
        }

        private fun parse(body: ResponseBody): SuccessResponse {
            val json = body.string()
            val root = JSONObject(json)
            // getBoolean throws JSONException when the key is missing or the value is not a
            // boolean. The decode length is 8 minus the sign of elapsedRealtime.
            val result = root.getBoolean(
                decode(
                    "", 8 - SystemClock.elapsedRealtime().sign
                )
                    .intern()
            )
            return SuccessResponse(result)
        }

        override fun map(body: ResponseBody): Any {
            return parse(body)
        }

    }

    override fun toString(): String {
        // The sign of the max volume is worked out by hand and taken from 30 to get the length.
        // The shift is 0xe0 plus the lastIndexOf result, the rotation is 0x19 plus the resolveSize
        // result, and no reversal is applied.
        val maxVolume = AudioTrack.getMaxVolume()
        return "${
            decode(
                "",
                30 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                false,
                TextUtils.lastIndexOf("", '0', 0, 0) + 0xe0,
                View.resolveSize(0, 0) + 0x19
            ).intern()
        }$success)"
    }
}
