/*
 * Maps a payment type string to the transaction manager that runs a payment with the given data.
 */
package com.rentetor.bil_lib.domain.transaction

import com.rentetor.bil_lib.domain.ReaderManagerBT
import com.rentetor.bil_lib.models.entities.TransactionData

class TransactionManager {
    /**
     * Only "bt_reader_payment" is handled, yielding a BluetoothTransactionManager; any other value
     * throws IllegalStateException naming that value.
     */
    fun getTransactionManager(@ReaderManagerBT.PaymentType pType: String, transactionData: TransactionData): BaseTransactionManager =
        when (pType) {
            "bt_reader_payment" -> BluetoothTransactionManager(transactionData)
            else -> { throw java.lang.IllegalStateException("Unexpected value: $pType") }
        }
}
