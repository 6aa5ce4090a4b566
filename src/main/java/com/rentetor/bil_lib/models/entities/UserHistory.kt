/*
 * Groups address and merchant fields in which every value is nullable, so readers must null-check
 * each one before use.
 */
package com.rentetor.bil_lib.models.entities

data class UserHistory(
    val state : String?,
    val city : String?,
    val street : String?,
    val addressExtNo : String?,
    val addressIntNo : String?,
    val merchantName : String?,
    val legalNam : String?,
    val rfc : String?
)
