package com.telrofen.welcome_sdk.commons.utils

import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Keyed digests of the personal values that are only compared, never read, by the server.
 */
object EncodingUtils {
    @JvmStatic
    fun newSeed(): String = Base64.encodeToString(ByteArray(32).also { SecureRandom().nextBytes(it) }, Base64.NO_WRAP)

    @JvmStatic
    fun encode(value: String, key: String): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(key.toByteArray(), "HmacSHA256"))
        return Base64.encodeToString(mac.doFinal(value.toByteArray()), Base64.NO_WRAP)
    }
}
