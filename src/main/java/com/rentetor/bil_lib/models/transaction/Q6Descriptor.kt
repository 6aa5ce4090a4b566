/*
 * Holds one installment option (commission, installment count, minimum amount) that can travel in
 * a Parcel. The companion Parceler replaces generated parceling: write stores the fields in a
 * fixed order, and create reads them back in that order before calling the constructor, whose
 * parameter order differs.
 */
package com.rentetor.bil_lib.models.transaction

import android.os.Parcel
import android.os.Parcelable

import java.math.BigDecimal

import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
class Q6Descriptor(
    var commission : BigDecimal,
    var installments : Int,
    var minAmount : BigDecimal
) : Parcelable{

    override fun toString(): String {
        return "Q6Descriptor{" +
                "installments=" + installments +
                ", minAmount=" + minAmount +
                ", commission=" + commission +
                '}'
    }

    // Custom parceling: installments, then minAmount, then commission
    private companion object : Parceler<Q6Descriptor> {
        override fun create(parcel: Parcel): Q6Descriptor {
            val installments = parcel.readInt()
            val minAmount = parcel.readSerializable() as BigDecimal
            val commission = parcel.readSerializable() as BigDecimal
            // Constructor order is commission, installments, minAmount, unlike the read order.
            return Q6Descriptor(commission, installments, minAmount)
        }

        override fun Q6Descriptor.write(parcel: Parcel, flags: Int) {
            // The order here must match create's reads exactly; changing only one side makes reads
            // land on the wrong field or fail the cast.
            parcel.writeInt(installments)
            parcel.writeSerializable(minAmount)
            parcel.writeSerializable(commission)
        }
    }
}
