/*
 * Carries transaction fields as one Parcelable record that can travel between Android components
 * in an Intent or Bundle.
 */
package com.rentetor.bil_lib.models.entities

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcel code is generated from the constructor; only phone has a default, and only
 * statusTransaction can be reassigned.
 */
@Parcelize
data class DataSuccessfulTransaction(
    var statusTransaction: String?,
    val result: Result?,
    val captureType: String?,
    val cvm: Int?,
    val ticket_delivery_info: TicketDeliveryInfo?,
    val msi: Int?,
    val email: String?,
    val phone: String? = "",
    val identifier: String?,
    val transactionReference: String?,
    val arqc: String?,
    val appID: String?,
    val AppLabel: String?,
    val transactionId: Long?,
    val deviceId: String?,
    val pan: String?,
    val amount: String?,
    val tip: String?,
    val bank: String?,
    val accaountType: String?,
    val skipSignature: Boolean?,
    ): Parcelable
