package com.telrofen.welcome_sdk.data

import android.graphics.ImageFormat
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import androidx.annotation.Keep
import com.text.cipher.Codec
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class FanIdQrCode(
    val template: String?,
    val customerId: String?,
    val name: String?,
    val dateOfBirth: String?,
    val clientID: String?,
    val ticketNumber: String?,
    val section: String?
) : Parcelable {
    override fun toString(): String =
        decode("", -ImageFormat.getBitsPerPixel(0)).intern()
            .plus(template)
            .plus(decode("", 1 - TextUtils.indexOf("", "", 0)).intern())
            .plus(customerId)
            .plus(decode("", 1 - (ViewConfiguration.getEdgeSlop() shr 16)).intern())
            .plus(name)
            .plus(decode("", 1 - TextUtils.indexOf("", "", 0)).intern())
            .plus(dateOfBirth)
            .plus(decode("", 1 - View.resolveSize(0, 0)).intern())
            .plus(clientID)
            .plus(decode("", 1 - TextUtils.indexOf("", "", 0, 0)).intern())
            .plus(ticketNumber)
            .plus(decode("", 1 - TextUtils.indexOf("", "", 0, 0)).intern())
            .plus(section)
            .plus(")")
    
    companion object {
        private const val DECRYPT_KEY = 3978040751441204639L
        
        // Decodes an encoded label; the first four chars of the transformed buffer are a header.
        private fun decode(encoded: String, seed: Int): String {
            val chars = Codec.transform(DECRYPT_KEY xor 0x6C03D791772F9238L, encoded.toCharArray(), seed)
            val codec = Codec()
            codec.index = 4
            while (codec.index < chars.size) {
                codec.offset = codec.index - 4
                val mixed = (chars[codec.index].code xor chars[codec.index % 4].code).toLong()
                chars[codec.index] =
                    (codec.offset.toLong() * (DECRYPT_KEY xor 0x6C03D791772F9238L) xor mixed).toInt().toChar()
                codec.index++
            }
            return String(chars, 4, chars.size - 4)
        }
    }
}
