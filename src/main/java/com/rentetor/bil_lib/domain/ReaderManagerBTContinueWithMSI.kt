/*
 * Forwards msi to the transaction manager, passing ReaderManagerBT itself as the third argument.
 */
package com.rentetor.bil_lib.domain

internal suspend fun continueWithMSI(msi: Int) {
  ReaderManagerBT.transactionManager.onMSIDefined(ReaderManagerBT.context, msi, ReaderManagerBT)
}
