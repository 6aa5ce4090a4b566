/*
 * Aborts the transaction using the error message SunmiHal gives for code -100.
 */
package com.rentetor.bil_lib.domain.transaction

fun transactionAbortedMagneticCard() {
    SunmiHal.listenerTransaction.onTransactionAborted(SunmiHal.getErrorMessage(-100))
}
