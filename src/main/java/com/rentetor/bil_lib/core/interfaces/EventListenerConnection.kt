package com.rentetor.bil_lib.core.interfaces

import android.bluetooth.BluetoothDevice

import com.rentetor.bil_lib.core.BluetoothDevicesResult
import com.rentetor.bil_lib.core.ReaderConnectionResult
import com.rentetor.bil_lib.models.entities.DataReader

/**
 * Listener for device connection events.
 *
 * <h3>Callbacks</h3>
 * <ul>
 *   <li>{@link #resultListReaders(BluetoothDevicesResult)} — Bluetooth scan results.</li>
 *   <li>{@link #resultReaderConnect(ReaderConnectionResult)} — final outcome of a connection attempt.</li>
 *   <li>{@link #onQposDisconnected(String)} — disconnection notification coming from the QPOS reader.</li>
 *   <li>{@link #onLogMessage(String)} — optional informational logs emitted by the SDK.</li>
 * </ul>
 */
interface EventListenerConnection {

    /**
     * Final result of a connection attempt.
     */
    fun resultReaderConnect(resultConnection: ReaderConnectionResult<DataReader>)

    /**
     * Disconnection reported by the QPOS reader.
     */
    fun onQposDisconnected(resultDisconnected: String)

    /**
     * Results of a Bluetooth scan.
     */
    fun resultListReaders(readersList: BluetoothDevicesResult<List<BluetoothDevice>>)

    /**
     * Optional informational log from the SDK.
     */
    fun onLogMessage(log: String) {}
}
