/*
 * Finishes the transaction with the interest-free-months rejection string resource as its message.
 */
package com.rentetor.bil_lib.domain

import com.rentetor.bil_lib.R

internal suspend fun ReaderManagerBT.reportInterestFreeMonthsRejection() =
    listenerTransaction.onTransactionFinished(
        context.getString(
            R.string.rejection_interest_free_months
        )
    )
