/*
 * Aborts the transaction through the listener with the localized payment-method-not-yet-available
 * message.
 */
package com.rentetor.bil_lib.domain

import com.rentetor.bil_lib.R

internal suspend fun paymentMethodUnavailable() {
  ReaderManagerBT.listenerTransaction.onTransactionAborted(ReaderManagerBT.context.getString(R.string.payment_method_not_yet_available))
}
