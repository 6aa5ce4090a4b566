package com.rentetor.bil_lib.core.interfaces

import android.content.Intent

import com.rentetor.bil_lib.models.entities.DataSuccessfulTransaction
import com.rentetor.bil_lib.models.transaction.Q6Descriptor

/**
 * Listener for reporting the status and results of an initiated transaction.
 */
interface EventListenerTransaction {

    /**
     * Final outcome of the transaction flow.
     */
    fun resultStartTransaction(resultTransaction: ReaderTransactionResult<String>)

    /** A magnetic stripe was detected by the given reader type. */
    fun onMagneticCardFound(readerType: Int);

    /** Informational message before processing starts. */
    fun onBeforeTransaction(message: String);

    /** Data read from card. Do not log the data. */
    fun onCardRead(message: String)

    /** A response msg. */
    fun onTransactionFinished(message: String)

    /** A response msg. */
    fun onTransactionAborted(message: String)

    /** A response msg. */
    fun onTransactionSuccessful(msj: String, transactionData: DataSuccessfulTransaction)

    /**
     * Asks the host to launch the PIN entry intent; requestCodeMinerva is the request code for
     * that launch.
     */
    fun onGetPin(intent: Intent, requestCodeMinerva: Int)

    /**
     * Asks the host to launch the given intent to capture the cardholder's signature.
     */
    fun getSignature(intent: Intent)

    /** Installment options available for the card. */
    fun onMsiDefined(msiClient: List<Q6Descriptor>)

    /**Reader is waiting for a card */
    fun onReaderWaitingForCard(message: String)

    /**Optional: SDK debug/trace logs. */
    fun onLogEvenListener(log: String) {}

}
