package com.telrofen.welcome_sdk.commons.utils

import android.util.Base64

/**
 * Reads the Base64 form in which the SDK keeps some of its values.
 */
object StringDecoder {
    @JvmStatic
    fun decode(value: String): ByteArray = Base64.decode(value, Base64.DEFAULT)
}
