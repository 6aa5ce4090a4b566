package com.rentetor.bil_lib.core

sealed class ReaderDisconnectionResult<out R> {
    data class Success<out T>(val data: T?) : ReaderDisconnectionResult<T>()
    data class Error(val exception: Exception) : ReaderDisconnectionResult<Nothing>()
}
