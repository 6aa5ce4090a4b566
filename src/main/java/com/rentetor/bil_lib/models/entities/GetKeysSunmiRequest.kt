/*
 * Wraps a single non-null reader serial number string in a data class.
 */
package com.rentetor.bil_lib.models.entities

data class GetKeysSunmiRequest(
    val readerSerialNumber: String
)
