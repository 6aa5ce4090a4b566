/*
 * Reports success to the transaction listener with the successful-transaction string resource as
 * message, passing the given transaction data along unchanged.
 */
package com.rentetor.bil_lib.domain

import com.rentetor.bil_lib.R
import com.rentetor.bil_lib.models.entities.DataSuccessfulTransaction

internal suspend fun ReaderManagerBT.reportTransactionSuccessful(statusTransaction: DataSuccessfulTransaction) =
    listenerTransaction.onTransactionSuccessful(
        context.getString(
            R.string.successful_transaction
        ), statusTransaction
    )
