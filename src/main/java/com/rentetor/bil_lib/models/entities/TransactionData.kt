package com.rentetor.bil_lib.models.entities

import android.location.Location
import android.os.Parcelable

import java.math.BigDecimal

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes only primary-constructor properties, and this class has none, so these body
 * fields are not carried through a Parcel.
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
    var tip: BigDecimal = 0.toBigDecimal()
    var amount: BigDecimal = 0.toBigDecimal()
    var location: Location = Location("billprovider")

    fun incrementTransactionTries() {
        transactionTries = transactionTries.inc()
    }

    /**
     * Returns fields to their initial values, but msiSize keeps its current value.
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
        // A fresh Location replaces the old one rather than clearing it in place.
        this.location = Location("billprovider")
        identifier = null
    }
}
