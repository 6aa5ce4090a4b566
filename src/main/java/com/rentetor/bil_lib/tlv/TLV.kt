package com.rentetor.bil_lib.tlv

/**
 * One TLV in hex text: tag, length and value as the card or kernel gave them.
 */
class TLV(val tag: String, val length: String, val value: String) {
    fun recoverToHexStr(): String = tag + length + value
}
