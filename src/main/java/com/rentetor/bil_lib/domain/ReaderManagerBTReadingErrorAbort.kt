/*
 * Aborts the transaction through the listener with the localized reading-error message.
 */
package com.rentetor.bil_lib.domain

import com.rentetor.bil_lib.R

internal suspend fun readingErrorAbort() {
  ReaderManagerBT.listenerTransaction.onTransactionAborted(ReaderManagerBT.context.getString(R.string.reading_error))
}
