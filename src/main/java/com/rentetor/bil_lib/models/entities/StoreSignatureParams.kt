/*
 * Groups the three required, non-null strings used to store a signature.
 */
package com.rentetor.bil_lib.models.entities

data class StoreSignatureParams(
    val id: String,
    val idTransaction: String,
    val signature: String,
)
