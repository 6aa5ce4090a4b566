package com.rentetor.bil_lib.core

sealed class GetHistoryTransactionsResult<out R> {
    data class Success<out T>(val data: T?) : GetHistoryTransactionsResult<T>()
    data class Error(val exception: Exception) : GetHistoryTransactionsResult<Nothing>()
}
