/*
 * Groups a device, a transaction list and a user, any of which may be null.
 */
package com.rentetor.bil_lib.models.entities

data class HistoryTransactionResponse(
    val device: Device?,
    val transactions: List<Transaction>?,
    val user: UserHistory?
)
