/*
 * Holds a key-generation reply whose three string fields may each be null, so callers must check
 * them.
 */
package com.rentetor.bil_lib.models.entities

data class GenerateSunmiKeyResponse(
    val encryptedIPEK: String?,
    val ksn: String?,
    val checkValue: String?
)
