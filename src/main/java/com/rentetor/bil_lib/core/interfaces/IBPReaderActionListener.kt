package com.rentetor.bil_lib.core.interfaces

import com.rentetor.bil_lib.models.entities.RequestSaleResult

/**
 * Callback interface used to receive and handle card reader events, payment flows,
 * configuration updates, and transaction results.
 *
 *
 * <h3>Payment flow methods</h3>
 *
 * <ol>
 *   <li><b>onReaderWaitingForCard(readerType)</b> — Triggered when the reader is ready to read a card.</li>
 *   <li><b>onCardRead(readerType, captureType, track2)</b> — Triggered after a card is read.</li>
 *   <li><b>onPINRequested(readerType)</b> — Reader is requesting PIN entry.</li>
 *   <li><b>onTransactionFinished(tranParams, tranResults)</b> — Triggered when the transaction completes.</li>
 *   <li><b>onTransactionAborted(error)</b> — Triggered if the transaction is cancelled or fails.</li>
 * </ol>
 *
 *
 * <h3>Connection layer methods</h3>
 *
 * <ol>
 *   <li><b>onReaderConnected(readerType, readerParams)</b> — Called when the reader is connected.</li>
 *   <li><b>onReaderDisconnected(readerType)</b> — Called when the reader disconnects.</li>
 *   <li><b>onReaderFailConnection(readerType, reasonResource)</b> — Called if the reader fails to connect.</li>
 * </ol>
 *
 *
 * <h3>Configuration layer methods</h3>
 *
 * <ol>
 *   <li><b>onReaderConfiguration(readerType)</b> — Called when reader configuration starts.</li>
 *   <li><b>onReaderWaitingForCardAfterConfig(readerType)</b> — Called when after configuration the reader is waiting for card</li>
 *   <li><b>onReturnCustomConfigResult(b, s)</b> — Returns the result of a custom configuration.</li>
 *   <li><b>onFirmwareUpdateFinished(outcome)</b> — Called after a firmware update completes.</li>
 * </ol>
 *
 *
 * <h3>Other card methods</h3>
 *
 * <ol>
 *   <li><b>onMagneticCardFound(readerType)</b> — Magnetic stripe card detected.</li>
 *   <li><b>onAmex4DBCRequest(readerType, track2)</b> — Request for the "4DBC" field of AMEX cards.</li>
 *   <li><b>onRequestRemoveCard(readerType)</b> — "Please remove card" prompt.</li>
 * </ol>
 */

interface IBPReaderActionListener {

    /**
     * Returns the mutable result map that transaction callbacks read from and write into.
     */
    fun getResultMapTransaction(): MutableMap<String, Any?>

    /**
     * Replaces the transaction result map; a null argument is accepted.
     */
    fun setResultMapTransaction(map: Map<String, Any?>?)

    /**
     * Stores the sale result object for the current transaction; null is accepted.
     */
    fun setObjectTransaction(objectTransaction: RequestSaleResult?)

    // Called when the reader is ready to read the card.
    fun onReaderWaitingForCard(readerType: Int)

    // Called when the transaction is aborted or cancelled.
    fun onTransactionAborted(error: String?)

    /**
     * Delivers the transaction parameters and, when present, the reader's result map; tranResults
     * may be null.
     */
    fun onTransactionFinished(tranParams: MutableMap<String, Any?>, tranResults: MutableMap<String, Any?>?)

    // Called when the reader is disconnected.
    fun onReaderDisconnected(readerType: Int)

    /**
     * Reports a failed connection; reasonResource is an Int identifying the failure reason for the
     * given reader type.
     */
    fun onReaderFailConnection(readerType: Int, reasonResource: Int)

    /**
     * Runs the sale for the current transaction and returns its result, or null when there is
     * none.
     */
    suspend fun doTransaction(): RequestSaleResult?

    // Called when a reader is successfully connected.
    fun onReaderConnected(readerType: Int, readerParams: Map<String, Any?>?)

    // Returns the result of a custom configuration command.
    fun onReturnCustomConfigResult(b: Boolean, s: String?)

    // Called when the reader requests the user to remove the card.
    fun onRequestRemoveCard(readerType: Int)

    // Triggered if a magnetic stripe card is detected.
    fun onMagneticCardFound(readerType: Int)

    // Called when card data has been read.
    fun onCardRead(readerType: Int, captureType: String?, track2: String?)

    /**
     * Called when the card has been taken out of the given reader.
     */
    fun onCardRemoved(readerType: Int)

    // Used to start configuration of the reader.
    fun onReaderConfiguration(readerType: Int)

    // Called after the firmware update process finishes.
    fun onFirmwareUpdateFinished(outcome: Int)

    /**
     * Suspends while PIN entry is requested from the given reader.
     */
    suspend fun onPINRequested(readerType: Int)

    // Confirms the reader is waiting for a card after configuration is complete.
    fun onReaderWaitingForCardAfterConfig(readerType: Int)

    // Allows the user to select the EMV application.
    fun onEmvAppSelectionRequested(arrayEmvApp: List<String>, listenerTransactionp: EventListenerTransaction)

    // Called when the reader requests the 4DBC for AMEX cards.
    fun onAmex4DBCRequest(readerType: Int, track2: String?)

    /**
     * Handles a magnetic stripe read using track2 and, for AMEX, the optional 4DBC value.
     */
    suspend fun handleIPCMSC(track2: String, _4dbc: String?)

    /**
     * Continues the flow with the selected number of installments.
     */
    suspend fun onMSIDefined(msi: Int)

    /**
     * Default is empty so implementers may ignore debug logs.
     */
    fun onLogEvenListener(log: String) {
        // Optional: logs details of events for debugging purposes.
    }

}
