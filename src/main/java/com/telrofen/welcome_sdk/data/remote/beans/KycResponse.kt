/*
 * Turns a KYC response body into a list of verification statuses. fromResponse passes the body to
 * Parser. Parser reads the body as one JSON object and finds an array under a key it decodes. It
 * then maps each array element through VerificationStatus.fromJson.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.text.AndroidCharacter
import androidx.compose.runtime.internal.StabilityInferred
import com.telrofen.welcome_sdk.commons.extensions.getJsonArray
import com.telrofen.welcome_sdk.commons.extensions.mapJsonArray
import okhttp3.ResponseBody

@StabilityInferred(parameters = 0)
class KycResponse(
    private val kycList: List<VerificationStatus>
) {
    fun getKycList(): List<VerificationStatus> = kycList

    companion object {
        @JvmStatic
        fun fromResponse(body: ResponseBody) =
            Parser.parse(body)
    }

    class Parser private constructor() {
        companion object {
            /**
             * XORing KEY with the other constant in decode gives one fixed mask that is applied to
             * every char.
             */
            private const val KEY = 5565656960817469597L

            @JvmStatic
            fun parse(body: ResponseBody): KycResponse {
                // ResponseBody.string reads the whole body and closes it, so the body cannot be
                // read again afterwards.
                val json = org.json.JSONObject(body.string())
                // The seed is 60947 minus the code of the mirrored form of '0'.
                val listKey = decode("", 60947 - AndroidCharacter.getMirror('0').code).intern()
                val sources = json.getJsonArray(listKey)
                val statuses = sources.mapJsonArray { it: org.json.JSONObject -> VerificationStatus.fromJson(it) }
                return KycResponse(kycList = statuses)
            }

            // Each char is XORed with its index times the seed and with a fixed key.
            private fun decode(encoded: String, seed: Int): String {
                val chars = encoded.toCharArray()
                val mixed = LongArray(chars.size)
                // Because the index is multiplied by the seed, each position gets a different
                // mask. Only the low 16 bits are kept when the result becomes a Char.
                for (index in chars.indices) {
                    mixed[index] = chars[index].code.toLong() xor (index.toLong() * seed) xor (0x3a5b442c04987b3eL xor KEY)
                }
                val decoded = CharArray(chars.size)
                for (index in chars.indices) {
                    decoded[index] = mixed[index].toInt().toChar()
                }
                return String(decoded)
            }
        }
    }
}
