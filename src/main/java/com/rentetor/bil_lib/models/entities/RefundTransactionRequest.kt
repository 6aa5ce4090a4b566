/*
 * Like RefundPaymentData, but the amount field is named price and a saleid string is added.
 */
package com.rentetor.bil_lib.models.entities

data class RefundTransactionRequest(
    val id: String,
    val latitude: String,
    val longitude: String,
    val price: String,
    val saleid: String
)
