/*
 * Declares the hooks a transaction manager supplies during a card payment, from settings and
 * prompts through building the transaction map to assembling the data for an approved sale. The
 * suspend methods for tip and installments receive the reader listener or IreaderManager, so they
 * must be called from a coroutine.
 */
package com.rentetor.bil_lib.core.interfaces

import android.content.Context
import android.content.Intent

import com.rentetor.bil_lib.domain.ReaderManagerBT
import com.rentetor.bil_lib.models.entities.DataSuccessfulTransaction
import com.rentetor.bil_lib.models.entities.RequestSaleResult

import java.math.BigDecimal
import java.util.ArrayList

interface IBaseTransactionManager {
    // ---- Core settings ----
    @ReaderManagerBT.PaymentType
    fun getPaymentType(): String?
    fun getRequestCode(): Int

    // ---- Prompts ----
    fun shouldAskForTip(): Boolean

    /**
     * Receives the base amount and the tip as separate BigDecimal values, and the returned list
     * may be null.
     */
    suspend fun onTipDefined(
        ctx: Context,
        amount: BigDecimal,
        tipAmount: BigDecimal,
        listener: IBPReaderActionListener
    ): ArrayList<String>?

    fun descriptionIsValid(): Boolean
    fun bitmapIsValid(): Boolean

    // ---- Transaction lifecycle ----
    fun incrementTransactionTries()

    fun createTransactionMapForData(
        ctx: Context,
        readerID: Map<String, Any?>?
    ): Map<String, Any?>?

    suspend fun onMSIDefined(
        ctx: Context,
        msi: Int,
        readerManager: IreaderManager
    ): Intent?

    fun getDataForApproved(
        ctx: Context,
        tranParams: Map<String, Any?>,
        tranResults: Map<String, Any?>?,
        tranResultObject: RequestSaleResult
    ): DataSuccessfulTransaction?
}
