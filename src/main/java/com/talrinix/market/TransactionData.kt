/*
 * Holds a transaction outcome: code, message, success flag and optional data string.
 */
package com.talrinix.market

data class TransactionData(
    val code: String,
    val message: String,
    val isSuccess: Boolean,
    val data: String? = null
)
