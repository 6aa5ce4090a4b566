/*
 * Passes the localized establishing-connection message to the listener's before-transaction
 * callback.
 */
package com.rentetor.bil_lib.domain

import com.rentetor.bil_lib.R

internal suspend fun establishingConnection() {
  ReaderManagerBT.listenerTransaction.onBeforeTransaction(ReaderManagerBT.context.getString(R.string.establishing_connection))
}
