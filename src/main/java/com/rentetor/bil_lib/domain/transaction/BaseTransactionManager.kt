/*
 * Builds the data a card sale carries, starting from the one TransactionData held by this
 * instance. createTransactionMapForData turns the amount, tip, description and location into a
 * key-value map. createContextData derives location and network context from that map.
 * getDataForApproved reads the same keys back, together with the reader's RequestSaleResult, to
 * build the approved-sale record. onTipDefined filters the installment plans configured in
 * PagosEnv by the sale amount and reports to the listener.
 */
package com.rentetor.bil_lib.domain.transaction

import android.content.Context
import android.content.Intent
import android.util.Log
import com.rentetor.bil_lib.core.interfaces.IBPReaderActionListener
import com.rentetor.bil_lib.core.interfaces.IBaseTransactionManager
import com.rentetor.bil_lib.core.interfaces.IreaderManager
import com.rentetor.bil_lib.models.UtilsSdk
import com.rentetor.bil_lib.models.entities.ContextData
import com.rentetor.bil_lib.models.entities.DataSuccessfulTransaction
import com.rentetor.bil_lib.models.entities.RequestSaleResult
import com.rentetor.bil_lib.models.entities.TransactionData
import com.rentetor.bil_lib.models.transaction.PagosEnv
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Subclasses override the reader-specific members, while the map and context builders here read
 * and update this instance's transactionData.
 */
open class BaseTransactionManager(
    val transactionData: TransactionData
) : IBaseTransactionManager {

    override suspend fun onMSIDefined(
        ctx: Context,
        msi: Int,
        readerManager:IreaderManager
    ): Intent? {
        Log.w("BaseTransactionManager", "called onMSIDefined")
        TODO("Not yet implemented")
    }

    override fun getRequestCode(): Int {
        Log.w("BaseTransactionManager", "called getRequestCode")
        TODO("Not yet implemented")
    }

    override fun getPaymentType(): String? {
        Log.w("BaseTransactionManager", "called getPaymentType")
        TODO("Not yet implemented")
    }

     override suspend fun onTipDefined(
        ctx: Context,
        amount: BigDecimal,
        tipAmount: BigDecimal,
        listener: IBPReaderActionListener
    ): ArrayList<String>? {

        // When installments are switched off, or no plan qualifies, the listener gets
        // UtilsSdk.msiDefault.
        if (PagosEnv.isMsiEnabled()) {
            val listSizes = ArrayList<String>()
            val descriptors = PagosEnv.getPlazosSinIntereses(ctx)
            // Keep only the installment plans whose minimum amount is covered by the sale
            descriptors?.forEach {
                // Plans with a null descriptor or null minAmount are skipped. minAmount is scaled
                // to two decimals before the comparison: 300.005 rounds HALF_DOWN to 300.00, so a
                // 300.00 sale qualifies.
                if (it?.minAmount != null && it.minAmount.setScale(
                        2,
                        RoundingMode.HALF_DOWN
                    ) <= transactionData.amount
                ) {
                    listSizes.add(it.installments.toString())
                }
            }

            // msiSelected becomes the number of qualifying plans. For example, if plans of 3, 6
            // and 9 installments pass, it is 3, and that count is what the listener receives.
            transactionData.msiSelected = listSizes.size

            if (listSizes.isEmpty()) {
                listener.onMSIDefined(UtilsSdk.msiDefault)
            } else if (transactionData.msiSelected >= 0) {
                listener.onMSIDefined(transactionData.msiSelected)
            } else {
                return listSizes
            }
        } else {
            listener.onMSIDefined(UtilsSdk.msiDefault)
        }

        // Null is returned on every path that has already notified the listener.
        return null
    }

    override fun incrementTransactionTries() {
        // The count kept in TransactionData is the one createContextData later copies into tries.
        transactionData.incrementTransactionTries()
    }

    override fun shouldAskForTip(): Boolean {
        Log.w("BaseTransactionManager", "called shouldAskForTip")
        TODO("Not yet implemented")
    }

    override fun bitmapIsValid(): Boolean {
        Log.w("BaseTransactionManager", "called bitmapIsValid")
        TODO("Not yet implemented")
    }


    override fun descriptionIsValid(): Boolean {
        Log.w("BaseTransactionManager", "called descriptionIsValid")
        TODO("Not yet implemented")
    }


    /**
     * Expects the map from createTransactionMapForData. Accuracy is parsed to a Float only when
     * the key is present, but a missing latitude or longitude is stored as the text "null".
     */
    fun createContextData(tranMap: Map<String, Any?>, ctx: Context): ContextData {
        val contextData = ContextData()
        contextData.networkType = UtilsSdk.networkType
        if (tranMap["accuracy"] != null) {
            contextData.locThreshold = tranMap["accuracy"].toString().toFloat()
        }
        contextData.locLatitude = tranMap["latitude"].toString()
        contextData.locLongitude = tranMap["longitude"].toString()
        contextData.tries = transactionData.transactionTries

        // Blank or null launch time and network type are both normalised to null, so only
        // non-blank values reach ContextData.
        contextData.launchTime =
            if (transactionData.launchTime == null || transactionData.launchTime!!.isBlank()) {
                null
            } else transactionData.launchTime

        contextData.activeConnection =
            if (transactionData.networkType == null || transactionData.networkType!!.isBlank()) {
                null
            } else {
                transactionData.networkType
            }

        return contextData
    }

    /**
     * Pairs the request map that was sent with the reader's result object. msi is parsed back to
     * an Int when its key exists, so a non-numeric value throws NumberFormatException.
     * skipSignature is true only when the cvm result equals the Int 1.
     */
    override fun getDataForApproved(
        ctx: Context,
        tranParams: Map<String, Any?>,
        tranResults: Map<String, Any?>?,
        tranResultObject: RequestSaleResult
    ): DataSuccessfulTransaction? {
        // Missing keys read through toString become the text "null", not null or an empty string;
        // a missing tip, left out when it is 0, becomes "0".
        return DataSuccessfulTransaction(
            statusTransaction = tranResults?.get("statusInfo").toString(),
            result = tranResultObject.result,
            captureType = tranParams["captureType"].toString(),
            cvm = tranResultObject.cvm,
            ticket_delivery_info = tranResultObject.ticketDeliveryInfo,
            msi = if (tranParams.containsKey("mesesSinIntereses")) tranParams["mesesSinIntereses"].toString()
                .toInt() else 0,
            email = UtilsSdk.email,
            phone = "",
            identifier = tranParams["identifier"].toString(),
            transactionReference = if (tranParams.containsKey("transactionReference")) tranParams["transactionReference"].toString() else "",
            arqc = tranResultObject.arqc,
            appID = tranResultObject.appId,
            AppLabel = tranResultObject.appLabel,
            transactionId = tranResultObject.result?.transaccionId?.toLong(),
            deviceId = UtilsSdk.idDevice,
            pan = tranResultObject.result?.pan,
            amount = tranParams["price"].toString(),
            tip = tranParams["tip"]?.toString() ?: "0",
            bank = tranResultObject.result?.bank,
            accaountType = tranResultObject.result?.accountType,
            skipSignature = tranResults?.get("cvm") == 1
        )
    }

    /**
     * Produces the request map that subclasses copy and that createContextData and
     * getDataForApproved read back. Price and tip stay BigDecimal values rather than strings.
     */
    override fun createTransactionMapForData(
        ctx: Context,
        readerID: Map<String, Any?>?
    ): Map<String, Any?>? {
        val tranMap = mutableMapOf<String, Any?>()
        tranMap["id"] = UtilsSdk.idDevice
        tranMap["latitude"] = transactionData.location.latitude
        tranMap["longitude"] = transactionData.location.longitude
        tranMap["accuracy"] = transactionData.location.accuracy
        tranMap["price"] = transactionData.amount
        tranMap["signatureRequired"] = "1"

        // compareTo ignores scale, so a tip of 0.00 counts as zero and the tip key is left out;
        // getDataForApproved then reads it as "0".
        if (BigDecimal.ZERO.compareTo(transactionData.tip) != 0) {
            tranMap["tip"] = transactionData.tip
        }
        // A description made only of spaces is left out, while a kept one is stored untrimmed.
        if (transactionData.description.trim().isNotEmpty()) {
            tranMap["transactionReference"] = transactionData.description
        }

        // Returned as a read-only Map, so a caller that adds keys copies it first, as the
        // Bluetooth manager does.
        return tranMap.toMap()
    }

}
