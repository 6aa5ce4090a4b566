/*
 * Reports success by passing the signature image string and the transaction data unchanged to the
 * listener.
 */
package com.rentetor.bil_lib.domain

import com.rentetor.bil_lib.models.entities.DataSuccessfulTransaction

internal suspend fun finishTrxWithSignature(image: String, data: DataSuccessfulTransaction) {
  ReaderManagerBT.listenerTransaction.onTransactionSuccessful(image, data)
}
