/*
 * Runs a sale through a Bluetooth reader once the installment count is known. onMSIDefined stores
 * the count, builds the request map and context data with the base-class helpers, and hands both
 * to the reader manager. The payment type is the Bluetooth reader constant and the request code is
 * 0.
 */
package com.rentetor.bil_lib.domain.transaction

import android.content.Context
import android.content.Intent
import android.util.Log
import com.rentetor.bil_lib.core.interfaces.IreaderManager
import com.rentetor.bil_lib.domain.ReaderManagerBT
import com.rentetor.bil_lib.models.entities.TransactionData
import com.rentetor.bil_lib.models.transaction.PagosEnv
import java.util.HashMap

class BluetoothTransactionManager(
    transactionData: TransactionData
) : BaseTransactionManager(transactionData) {

    override suspend fun onMSIDefined(
        ctx: Context,
        msi: Int,
        readerManager: IreaderManager
    ): Intent? {

        // Stored first, so the shared TransactionData holds the chosen count before any request
        // data is built.
        transactionData.msiSelected = msi
        val map = createTransactionMapForData(ctx, PagosEnv.getBasicDataReader())

        if(map is Map<String, Any?>) {
            // Context data is derived from the full map, before accuracy is dropped from the copy
            // sent to the reader.
            val contextData = createContextData(map, ctx)

            // A new mutable map is needed because the base map is read-only and this copy gains
            // the mesesSinIntereses key, which getDataForApproved later parses.
            val tranMap = HashMap<String, Any?>()

            // Copy every entry except the location accuracy
            map.forEach {
                if(it.key != "accuracy" ){
                    tranMap[it.key] = it.value
                }
            }
            tranMap["mesesSinIntereses"] = msi;

            Log.d("transaction", "tranMap: " + map)
            readerManager.tryTransaction(
                4,
                tranMap,
                contextData, PagosEnv.getBasicDataReader()
            )
        }
        else{
            Log.w("BluetoothManager", "tranMap is null")
        }

        // Always returns null, so the reader call's outcome is not passed back through this value.
        return null
    }

    override fun getPaymentType(): String? {
        return ReaderManagerBT.PaymentType.BT_READER_PAYMENT
    }

    override fun getRequestCode(): Int {
        return 0
    }

}
