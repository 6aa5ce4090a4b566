/*
 * Groups the inputs of a sale request, such as price, tip, coordinates and device details, into
 * one data class with value equality.
 */
package com.rentetor.bil_lib.models.entities

/**
 * Only tip, transactionTime and contextData accept null, and the last two default to null, so
 * callers can leave them out.
 */
data class RequestSaleParams(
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
    val transactionTime: String? = null,
    val contextData: ContextData? = null,
)
