/*
 * Result wrapper for a payment return: either nullable success data or an exception.
 */
package com.rentetor.bil_lib.core.interfaces

sealed class ReturnPaymentResult<out R>{
    data class Success<out T>(val data:T?) : ReturnPaymentResult<T>()
    data class Error(val exception: Exception) : ReturnPaymentResult<Nothing>()
}
