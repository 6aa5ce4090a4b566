/*
 * Holds a completed transaction's id, status text and amount as string.
 */
package com.talrinix.market

data class TransactionSuccessData(
    val transactionId: Long,
    val status: String,
    val amount: String
)
