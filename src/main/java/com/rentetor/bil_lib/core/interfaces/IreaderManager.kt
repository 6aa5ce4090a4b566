/*
 * Declares the operations for driving a card reader: registering callbacks, connecting, running
 * transactions, answering reader prompts and disconnecting. Suspend members must be called from a
 * coroutine. The try* methods return nothing, while disconnectSpecificReader,
 * connectSpecificReader and startTransaction return wrapped results that may be null.
 */
package com.rentetor.bil_lib.core.interfaces

import android.content.Context

import com.rentetor.bil_lib.core.ReaderConnectionResult
import com.rentetor.bil_lib.core.ReaderDisconnectionResult
import com.rentetor.bil_lib.domain.ReaderManagerBT
import com.rentetor.bil_lib.models.entities.ContextData
import com.rentetor.bil_lib.models.entities.DataReader
import com.rentetor.bil_lib.models.entities.TransactionData

/**
 * Core interface that defines all main operations for managing card readers,
 * including connection, disconnection, transactions, and result handling.
 *
 *
 * <h3>Lifecycle</h3>
 *
 * <ul>
 *   <li>
 *     <b>setListener(...)</b> registers the callbacks for reader operations.
 *   </li>
 *
 *   <li>
 *     <b>removeListener()</b> removes the registered listener.
 *   </li>
 * </ul>
 */
interface IreaderManager {

    /**
     * Both the listener and the context are nullable.
     */
    fun setListener(readerActionListener: IBPReaderActionListener?, context: Context?)

    suspend fun tryConnect(readerType: Int, additionalData: Map<String, Any?>?)

    suspend fun tryDisconnect()

    /**
     * Both maps and the ContextData are nullable, so only readerType is required.
     */
    suspend fun tryTransaction(readerType: Int, tranMap: Map<String, Any?>?, contextData: ContextData?, additionalData: Map<String, Any?>?)

    fun removeListener()

    /**
     * Takes an EventListenerTransaction in addition to the nullable PIN and the reader type.
     */
    fun onPINSupplied(pin: String?, readerType: Int, listener: EventListenerTransaction)

    fun continueWithEmvAppIndex(readerType: Int, indexEmvApp: Int)

    /**
     * Both the track2 and the 4DBC values are nullable.
     */
    fun onAmex4DBCGet(track2: String?, _4dbc: String?)

    fun cleanResultMap()

    fun setTransactionMap(transactionMap: Map<String, Any?>?)

    /**
     * Unlike setTransactionMap, this requires a non-null mutable map.
     */
    fun setResultMapTransactionRentetor(mapData: MutableMap<String, Any?>)

    /**
     * The result type is nullable, so callers must handle null as well as the wrapped result.
     */
    suspend fun disconnectSpecificReader(): ReaderDisconnectionResult<String>?

    suspend fun connectSpecificReader(@ReaderManagerBT.BPReaderType readerType: Int, readerName: String, readerAdress: String, eventListenerConnection: EventListenerConnection): ReaderConnectionResult<DataReader>?

    suspend fun startTransaction(transactionData: TransactionData, idDevice: String, listenerTransaction: EventListenerTransaction): ReaderTransactionResult<String>?

    fun getConnectedReaderInfo(readerType: Int)
}
