package com.rentetor.bil_lib.core

sealed class BluetoothDevicesResult<out R> {
    data class Success<out T>(val data: T?) : BluetoothDevicesResult<T>()
    data class Error(val exception: Exception) : BluetoothDevicesResult<Nothing>()
}
