package com.telrofen.welcome_sdk.commons.httpinterceptors

/**
 * A request body encrypted with a one-time key, and that key encrypted for the server.
 */
class EncryptedPayload(private val encryptedKey: ByteArray, private val encryptedData: ByteArray) {
    fun encryptedKey(): ByteArray = encryptedKey

    fun encryptedData(): ByteArray = encryptedData
}
