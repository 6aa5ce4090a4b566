package com.rentetor.bil_lib.core

sealed class InitSDKResult<out R> {
    data class Success<out T>(val data: T?) : InitSDKResult<T>()
    data class Error(val exception: Exception) : InitSDKResult<Nothing>()
}
