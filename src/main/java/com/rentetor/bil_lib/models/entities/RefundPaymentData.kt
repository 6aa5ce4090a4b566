/*
 * Holds coordinates, amount and id all as plain strings, so nothing here checks that they are
 * numeric.
 */
package com.rentetor.bil_lib.models.entities

data class RefundPaymentData(
    val latitude: String,
    val longitude: String,
    val amount: String,
    val id: String
)
