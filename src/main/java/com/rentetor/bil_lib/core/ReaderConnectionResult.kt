package com.rentetor.bil_lib.core

sealed class ReaderConnectionResult<out R> {
    data class Success<out T>(val data: T?) : ReaderConnectionResult<T>()
    data class Error(val exception: Exception) : ReaderConnectionResult<Nothing>()
}
