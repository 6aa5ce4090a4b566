/*
 * Converts bytes to lowercase hex, two digits each, so byte -1 becomes "ff".
 */
package com.telrofen.welcome_sdk.commons.extensions

fun bytesToHex(
    bytes: ByteArray,
): String =
    bytes.joinToString("") { byte ->
        byte.toUByte().toUInt().toString(16).padStart(2, '0')
    }
