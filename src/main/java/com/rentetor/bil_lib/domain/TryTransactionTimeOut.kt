/*
 * Aborts the current transaction on the shared listener with the localized time-out message.
 */
package com.rentetor.bil_lib.domain

import com.rentetor.bil_lib.R

internal class TryTransactionTimeOut {
    fun run() {
        ReaderManagerBT.listenerTransaction.onTransactionAborted(
            ReaderManagerBT.context.getString(R.string.time_out)
        )
    }
}
