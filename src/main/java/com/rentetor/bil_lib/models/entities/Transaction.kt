/*
 * Immutable record of one card transaction, covering amount, card and EMV data, refund and
 * signature flags, location and a URL hash. Only amount and cardholderName are non-null, so every
 * other field may be absent.
 */
package com.rentetor.bil_lib.models.entities

import java.math.BigDecimal

data class Transaction(
    val id: Int?,

    val timestamp: Long?,

    val maskedPAN: String?,

    val q6Plan: Int?,

    val amount: BigDecimal,

    val authorization: String?,

    val fiid: String?,

    val arqc: String?,

    val appID: String?,

    val appLabel: String?,

    val captureMode: String?,

    val refund: Boolean?,

    val withSignature: Boolean?,

    val latitude: String?,

    val longitude: String?,

    val cardholderName: String,

    val cardIssuer: String?,

    val urlHash: String?,

    val type: String?
)
