/*
 * Bundles the fields of one sale request, including mesesSinIntereses, track2, device, location
 * and checksum values, into an immutable value with generated equality and copy.
 */
package com.rentetor.bil_lib.models.entities

/**
 * Only tip and contextData accept null, and contextData defaults to null so callers may omit it.
 */
data class RequestSaleParamsWithMSI(
    val mesesSinIntereses: Int,
    val track2: String,
    val appVersion: String,
    val readerModel: String,
    val txStan: Int,
    val latitude: String,
    val clientInfo: String,
    val deviceSerialNumber: String,
    val isTelecommIntegration: Boolean,
    val price: String,
    val captureType: String,
    val txChecksum: String,
    val signatureRequired: String,
    val txnAuth: Int,
    val tip: String?,
    val id: String,
    val longitude: String,
    val contextData: ContextData? = null,
)
