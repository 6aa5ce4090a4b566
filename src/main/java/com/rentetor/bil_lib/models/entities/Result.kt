/*
 * Carries a transaction's outcome as an immutable Parcelable value; every field is nullable and
 * only pan may be omitted.
 */
package com.rentetor.bil_lib.models.entities

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Result(
    val transaccionId: String?,
    val autorization: String?,
    val name: String?,
    val pan: String? = null,
    val tip: String?,
    val accountType: String?,
    val bank: String?
): Parcelable
