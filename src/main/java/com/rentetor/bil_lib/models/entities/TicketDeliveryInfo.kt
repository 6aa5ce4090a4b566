/*
 * Holds a masked recipient and a numeric address type as a Parcelable, and toMap flattens both
 * into a string-keyed map.
 */
package com.rentetor.bil_lib.models.entities

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class TicketDeliveryInfo(
    val maskedAddresee: String,
    val addressType: Int
): Parcelable{
    /**
     * The map keys match the property names, and addressType is stored as a boxed Int under Any.
     */
    fun toMap(): Map<String, Any>{
        val map: MutableMap<String, Any> = mutableMapOf()
        map["maskedAddresee"] = maskedAddresee
        map["addressType"] = addressType
        return map
    }
}
