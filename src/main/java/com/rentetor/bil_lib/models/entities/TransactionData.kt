/*
 * Mutable holder for the state of one payment attempt: amount, tip, installment choice, retry
 * count, scan and network details, and location. Callers set fields directly, count retries
 * through incrementTransactionTries and clear state with reset. The companion Parceler moves the
 * whole object across Parcel boundaries.
 */
package com.rentetor.bil_lib.models.entities

import android.location.Location
import android.os.Parcel
import android.os.Parcelable

import java.math.BigDecimal

import kotlinx.parcelize.Parceler
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes only primary-constructor properties, and this class has none, so the companion
 * Parceler carries these body fields through a Parcel.
 */
@Parcelize
class TransactionData : Parcelable {
    var msiSelected: Int = 0
    var identifier: String? = null
    var msiSize: Int = 0
    var transactionTries: Int = 0
    var locationProvider: String = ""
    var qrScanResult: String = ""
    var networkType: String = ""
    var description: String = ""
    var launchTime: String = ""
    var paymentType: String = ""
    /**
     * Both BigDecimal fields start at zero and travel through the Parcel as Serializable values
     * rather than as text.
     */
    var tip: BigDecimal = 0.toBigDecimal()
    var amount: BigDecimal = 0.toBigDecimal()
    /**
     * A fresh Location with provider billprovider and no fix is the placeholder used here, in
     * reset and when unparcelling finds none.
     */
    var location: Location = Location("billprovider")

    fun incrementTransactionTries() {
        // inc adds one, and at Int.MAX_VALUE it wraps to Int.MIN_VALUE.
        transactionTries = transactionTries.inc()
    }

    /**
     * Returns the listed fields to their starting values, including a new placeholder Location.
     */
    fun reset() {
        msiSelected = 0
        transactionTries = 0
        locationProvider = ""
        qrScanResult = ""
        networkType = ""
        description = ""
        launchTime = ""
        paymentType = ""
        tip = 0.toBigDecimal()
        amount = 0.toBigDecimal()
        this.location = Location("billprovider")
        identifier = null
    }

    companion object : Parceler<TransactionData> {
        /**
         * The field order here is the wire format: create must read the same types in exactly this
         * order, or every later value is misread.
         */
        override fun TransactionData.write(parcel: Parcel, flags: Int) {
            parcel.writeInt(msiSelected)
            parcel.writeString(identifier)
            parcel.writeInt(msiSize)
            parcel.writeInt(transactionTries)
            parcel.writeString(locationProvider)
            parcel.writeString(qrScanResult)
            parcel.writeString(networkType)
            parcel.writeString(description)
            parcel.writeString(launchTime)
            parcel.writeString(paymentType)
            parcel.writeSerializable(tip)
            parcel.writeSerializable(amount)
            parcel.writeParcelable(location, flags)
        }

        /**
         * Reads in the order write used; string fields fall back to an empty string when the
         * Parcel yields null, while identifier keeps null.
         */
        override fun create(parcel: Parcel): TransactionData = TransactionData().apply {
            msiSelected = parcel.readInt()
            identifier = parcel.readString()
            msiSize = parcel.readInt()
            transactionTries = parcel.readInt()
            locationProvider = parcel.readString() ?: ""
            qrScanResult = parcel.readString() ?: ""
            networkType = parcel.readString() ?: ""
            description = parcel.readString() ?: ""
            launchTime = parcel.readString() ?: ""
            paymentType = parcel.readString() ?: ""
            // The cast assumes a non-null BigDecimal was written, which holds because write sends
            // the non-null tip and amount.
            tip = parcel.readSerializable() as BigDecimal
            amount = parcel.readSerializable() as BigDecimal
            // The Location class loader lets the framework rebuild the Location, and a null result
            // falls back to the placeholder.
            location = parcel.readParcelable(Location::class.java.classLoader) ?: Location("billprovider")
        }
    }
}
