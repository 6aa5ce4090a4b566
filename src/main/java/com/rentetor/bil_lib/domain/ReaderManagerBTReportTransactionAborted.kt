package com.rentetor.bil_lib.domain

/**
 * onTransactionAborted
 */
internal suspend fun ReaderManagerBT.reportTransactionAborted(response: String) =
    listenerTransaction.onTransactionAborted(response)
