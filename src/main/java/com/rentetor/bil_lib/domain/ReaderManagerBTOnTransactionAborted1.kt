package com.rentetor.bil_lib.domain

/**
 * onTransactionAborted
 */
internal suspend fun ReaderManagerBT.onTransactionAborted1(response: String) =
    listenerTransaction.onTransactionAborted(response)
