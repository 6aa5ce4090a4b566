/*
 * Result wrapper that a reader transaction returns: either nullable success data or an exception.
 */
package com.rentetor.bil_lib.core.interfaces

sealed class ReaderTransactionResult<out R>{
    data class Success<out T>(val data:T?) : ReaderTransactionResult<T>()
    data class Error(val exception: Exception) : ReaderTransactionResult<Nothing>()
}
