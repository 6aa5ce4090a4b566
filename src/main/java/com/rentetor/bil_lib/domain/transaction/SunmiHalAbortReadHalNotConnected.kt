/*
 * Aborts the current transaction through SunmiHal's transaction listener, passing a localized
 * message that asks the user to restart the SDK.
 */
package com.rentetor.bil_lib.domain.transaction

import com.rentetor.bil_lib.R
import com.rentetor.bil_lib.domain.ReaderManagerBT

fun SunmiHal.abortReadHalNotConnected() {
    listenerTransaction.onTransactionAborted(ReaderManagerBT.context.getString(R.string.unable_comunicate_sdk_restart_sdk))
}
