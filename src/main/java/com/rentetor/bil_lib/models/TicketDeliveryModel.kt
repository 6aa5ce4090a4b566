/*
 * Carries a masked address string and an integer address type through an Android Parcel.
 * writeToParcel writes maskedAddress then addressType, and the Parcel constructor reads them back
 * in that order, so changing one order without the other mixes up the fields.
 */
package com.rentetor.bil_lib.models

import android.os.Parcel
import android.os.Parcelable

class TicketDeliveryModel : Parcelable {
    var maskedAddress: String? = null
    var addressType = 0
    protected constructor(`in`: Parcel) {
        maskedAddress = `in`.readString()
        addressType = `in`.readInt()
    }

    constructor(maskedAddress: String?, addressType: Int) {
        this.maskedAddress = maskedAddress
        this.addressType = addressType
    }

    override fun describeContents(): Int {
        // 0 means the parcel holds no file descriptors.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(maskedAddress)
        dest.writeInt(addressType)
    }

    /**
     * Android finds the creator through a static field named CREATOR, which this named companion
     * object provides.
     */
    companion object CREATOR : Parcelable.Creator<TicketDeliveryModel> {
        override fun createFromParcel(parcel: Parcel): TicketDeliveryModel {
            return TicketDeliveryModel(parcel)
        }

        override fun newArray(size: Int): Array<TicketDeliveryModel?> {
            return arrayOfNulls(size)
        }
    }
}
