package com.rentetor.bil_lib.domain

import com.rentetor.bil_lib.R
import kotlin.jvm.internal.Ref

/**
 * A reversal result of exactly 1 reports a transaction error; any other value reports a failed reversal.
 */
internal suspend fun ReaderManagerBT.reportReversedTransaction(reversalResult: Ref.IntRef) {
    if (reversalResult.element == 1) {
        listenerTransaction.onTransactionFinished(context.getString(R.string.error_transaction))
    } else {
        listenerTransaction.onTransactionFinished(context.getString(R.string.reversal_fail))
    }
}
