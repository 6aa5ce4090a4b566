/*
 * Starts a card payment on a Bluetooth reader after a chain of checks, and forwards the user's
 * later inputs to the ReaderManagerBT singleton. doTransaction checks login, reader link, minimum
 * amount and network in that order. The first check that fails is reported as an Error through
 * resultStartTransaction on the calling thread. When every check passes, it packs a
 * TransactionData and starts the reader on a background coroutine, then posts the start result on
 * the main thread. The continue methods hand magnetic-card, installment, PIN, signature and EMV
 * application choices to the same manager.
 */
package com.rentetor.bil_lib.controllers

import android.content.Context
import android.content.Intent
import android.location.Location
import android.util.Log

import com.rentetor.bil_lib.R
import com.rentetor.bil_lib.core.interfaces.EventListenerTransaction
import com.rentetor.bil_lib.core.interfaces.ReaderTransaction
import com.rentetor.bil_lib.core.interfaces.ReaderTransactionResult
import com.rentetor.bil_lib.domain.ConnectivityNetworkManager
import com.rentetor.bil_lib.domain.ReaderManagerBT
import com.rentetor.bil_lib.models.UtilsSdk
import com.rentetor.bil_lib.models.entities.DataSuccessfulTransaction
import com.rentetor.bil_lib.models.entities.TransactionData
import com.rentetor.bil_lib.models.entities.infoReader
import com.rentetor.bil_lib.models.transaction.Q6Descriptor

import java.math.BigDecimal
import java.math.RoundingMode

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BluetoothReaderTransaction{
    companion object : ReaderTransaction {

        /**
         * Intent extra key that continueTransactionWithPIn reads the PIN text from.
         */
        internal val CARD_PIN = "PLAIN_CARD_PIN"

        /**
         * Each call ends with exactly one resultStartTransaction callback: an immediate Error from
         * a failed check, or the start result (or an uncaught failure) later on the main thread.
         */
        override fun doTransaction(
            context: Context,
            monto: BigDecimal,
            description: String,
            location: Location,
            tip: BigDecimal,
            listenerTransaction: EventListenerTransaction,
            identifier: String?
        ) {
            listenerTransaction.onLogEvenListener("----doTransaction---")

            // Left unassigned here. Every failing branch assigns it once, and the success path
            // returns before it is read.
            val result: ReaderTransactionResult.Error

            if (UtilsSdk.isLogedUser) {
                if(infoReader.statusReaderConection){
                    val connectionManager = ConnectivityNetworkManager()
                    val mapValidConnection = connectionManager.connectionIsActived(context)
                    // A missing "type" key is stored as the text "null".
                    UtilsSdk.networkType = mapValidConnection["type"].toString()

                    // The threshold is 1.00, and compareTo ignores scale. For example, 0.99 gives
                    // -1 and is rejected, while 1 or 1.00 gives 0 and is accepted.
                    val montoMsg =
                        monto.compareTo(BigDecimal(1.0).setScale(2, RoundingMode.DOWN))
                    if (montoMsg >= 0) {
                        // toBoolean is true only for "true", ignoring case. A missing "status" key
                        // becomes "null", which counts as no connection.
                        val connection = mapValidConnection["status"].toString()
                        if (connection.toBoolean()) {
                            val data = TransactionData()
                            data.amount = monto
                            data.description = description
                            data.location = location
                            data.tip = tip
                            data.identifier = identifier

                            // The reader work runs on the Default dispatcher, off the calling
                            // thread. Uncaught failures reach the listener as an error on the main
                            // thread.
                            MainScope().launch(Dispatchers.Default + RentetorSDK.reportingExceptionHandler {
                                listenerTransaction.resultStartTransaction(ReaderTransactionResult.Error(it))
                            }) {

                                // The manager is initialised before startTransaction so that the
                                // transaction runs against a reader set up with this context.
                                ReaderManagerBT.initReaderManager(context)

                                val deviceID = UtilsSdk.idDevice
                                val startResult = ReaderManagerBT.startTransaction(data, deviceID, listenerTransaction)

                                ReaderManagerBT.PaymentType.BT_READER_PAYMENT

                                // The listener is called on the main thread, so callers may touch
                                // UI from it.
                                withContext(Dispatchers.Main) {
                                    listenerTransaction.onLogEvenListener("Se regresa el resultado de la inicialización de la transaccion")
                                    listenerTransaction.resultStartTransaction(startResult)
                                }
                            }

                            // Returning here keeps the success path from falling through to the
                            // error callback below, which would otherwise report a second result.
                            return
                        } else {
                            listenerTransaction.onLogEvenListener("No hay conexión a internet")
                            result = ReaderTransactionResult.Error(
                                Exception(context.getString(R.string.without_internet_connection))
                            )
                        }
                    } else {
                        listenerTransaction.onLogEvenListener("Importe minimo de 10 pesos")
                        result = ReaderTransactionResult.Error(
                            Exception(context.getString(R.string.minimum_amount))
                        )
                    }
                }else{
                    listenerTransaction.onLogEvenListener("El lector esta desconectado")
                    result = ReaderTransactionResult.Error(
                        Exception(context.getString(R.string.reader_disconnected))
                    )
                }
            } else {
                listenerTransaction.onLogEvenListener("No se ha inicializado el SDK")
                result = ReaderTransactionResult.Error(
                    Exception(context.getString(R.string.sdk_not_initialized))
                )
            }
            // Only failed checks reach this line. The callback runs synchronously, before
            // doTransaction returns.
            listenerTransaction.resultStartTransaction(result)

        }

        fun onContinueTransactionWithMagneticCard() {
            ReaderManagerBT.processTransactionWithMagneticCard()
        }

        fun continueTransactionWithMSI(msi: Q6Descriptor) {
            ReaderManagerBT.continueWithMSI(msi)
        }

        /**
         * The PIN is taken from the CARD_PIN extra. If the extra is absent, the text "null" is
         * passed on instead of failing.
         */
        fun continueTransactionWithPIn(pinIntent: Intent,listener: EventListenerTransaction) {
            val pinLlave: String = pinIntent.getStringExtra(CARD_PIN).toString()
            ReaderManagerBT.onPINSupplied(pinLlave,4,listener)
        }

        fun continueTransactionWithSignature(data: Intent) {
            // The intent must carry a DataSuccessfulTransaction under "TransactionData", or the
            // non-null assertion throws NullPointerException.
            val dataSuccessfulTransaction: DataSuccessfulTransaction = data.getParcelableExtra("TransactionData")!!
            Log.d("resultTransaction", dataSuccessfulTransaction.toString())
            // The success message is resolved through ReaderManagerBT.context rather than a
            // caller-supplied Context.
            ReaderManagerBT.finishTRXWithSignature(
                ReaderManagerBT.context.getString(R.string.successful_transaction),
                dataSuccessfulTransaction
            )
        }

        /**
         * Reads the same flag that doTransaction checks before starting.
         */
        fun isReaderConnected(): Boolean {
            return infoReader.statusReaderConection
        }

        /**
         * Passes the chosen EMV application index to the manager unchanged.
         */
        fun continueWithAppIndex(appIndex:Int){
            ReaderManagerBT.continueWithEmvAppIndex(appIndex)
        }
    }
}
