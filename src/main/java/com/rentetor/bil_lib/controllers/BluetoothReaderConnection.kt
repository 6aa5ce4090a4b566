/*
 * Checks whether a Bluetooth card reader may be connected or disconnected, runs the reader manager
 * off the main thread, and reports the outcome to a listener. Both entry points test conditions in
 * a fixed order: a Sunmi reader rejects the request first, then a logged-in user is required, and
 * otherwise the SDK-not-initialized error is returned. The shared infoReader.statusReaderConection
 * flag decides whether work proceeds: connect runs only while it is false, and disconnect runs
 * only while it is true. Each started request calls ReaderManagerBT.initReaderManager on
 * Dispatchers.Default, and the manager's result reaches the listener on Dispatchers.Main.
 */
package com.rentetor.bil_lib.controllers

import android.content.Context
import com.rentetor.bil_lib.R
import com.rentetor.bil_lib.core.ReaderConnectionResult
import com.rentetor.bil_lib.core.ReaderDisconnectionResult
import com.rentetor.bil_lib.core.interfaces.EventListenerConnection
import com.rentetor.bil_lib.core.interfaces.EventListenerDisconnection
import com.rentetor.bil_lib.core.interfaces.ReaderConnection
import com.rentetor.bil_lib.domain.ReaderManagerBT
import com.rentetor.bil_lib.models.UtilsSdk
import com.rentetor.bil_lib.models.entities.infoReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BluetoothReaderConnection {
    companion object : ReaderConnection {

        /**
         * @param context contexto
         * @param readerType tipo del lector
         * @param readerMacAdress dirección mac del lector
         * @param name nombre del lector
         * @param listener resultado de la conexión
         * realiza la conexión del lector
         */
        @JvmStatic
        override fun connectReader(
            context: Context,
            readerType: Int,
            readerMacAdress: String,
            name: String,
            listener: EventListenerConnection
        ) {
            // The Sunmi check comes first, so a Sunmi reader is rejected even when a user is
            // logged in.
            when {
                UtilsSdk.isSunmiReader -> {
                    listener.onLogMessage("Is sunmi Reader")
                    listener.resultReaderConnect(
                        ReaderConnectionResult.Error(
                            Exception(context.getString(R.string.sunmi_reader_restriction))
                        )
                    )
                }

                UtilsSdk.isLogedUser -> {

                    // If the flag already shows a connected reader, no coroutine is started and
                    // the existing_reader_connecting error is delivered at once on the calling
                    // thread.
                    if (!infoReader.statusReaderConection) {
                        // Manager initialization runs off the main thread; failures there reach the
                        // listener as an error on the main thread.
                        MainScope().launch(Dispatchers.Default + RentetorSDK.reportingExceptionHandler {
                            listener.resultReaderConnect(ReaderConnectionResult.Error(it))
                        }) {
                            // The manager is initialised on Dispatchers.Default before the switch
                            // to the main thread, so connectSpecificReader below always runs on an
                            // initialised manager.
                            ReaderManagerBT.initReaderManager(context)

                            withContext(Dispatchers.Main) {
                                listener.onLogMessage("Result connect success")

                                // connectSpecificReader runs on the main thread and also receives
                                // the listener, and its return value is passed straight to
                                // resultReaderConnect.
                                val result = ReaderManagerBT.connectSpecificReader(
                                    readerType, name, readerMacAdress, listener
                                )
                                listener.resultReaderConnect(result)
                            }

                        }.start()
                    } else {
                        listener.onLogMessage("Un Lector ya no esta conectado")
                        listener.resultReaderConnect(
                            ReaderConnectionResult.Error(
                                Exception(context.getString(R.string.existing_reader_connecting))
                            )
                        )

                    }
                }

                else -> {
                    listener.onLogMessage("No se ha inicializado el sdk")
                    listener.resultReaderConnect(
                        ReaderConnectionResult.Error(
                            Exception(context.getString(R.string.sdk_not_initialized))
                        )
                    )

                }
            }

        }

        /**
         * @param context contexto
         * @param listener resultado
         */
        override fun disconnectReader(
            context: Context,
            listener: EventListenerDisconnection
        ) {
            // The branches follow the same order as connectReader, but the error paths here send
            // no onLogMessage calls.
            when {
                UtilsSdk.isSunmiReader -> {
                    listener.resultReaderDisconnection(
                        ReaderDisconnectionResult.Error(
                            Exception(context.getString(R.string.sunmi_reader_restriction))
                        )
                    )
                }

                UtilsSdk.isLogedUser -> {
                    // Disconnect is attempted only while the shared flag shows a connected reader;
                    // otherwise non_existent_reader_connection is returned.
                    if (infoReader.statusReaderConection) {
                        // Initialisation and the disconnect both run on Dispatchers.Default, and
                        // only the result is moved to Main for the callback.
                        MainScope().launch(Dispatchers.Default) {
                            ReaderManagerBT.initReaderManager(context)

                            val result = ReaderManagerBT.disconnectSpecificReader()
                            withContext(Dispatchers.Main) {
                                listener.resultReaderDisconnection(result)
                            }
                        }.start()
                    } else {
                        listener.resultReaderDisconnection(
                            ReaderDisconnectionResult.Error(
                                Exception(context.getString(R.string.non_existent_reader_connection))
                            )
                        )

                    }
                }
                else -> {
                    listener.resultReaderDisconnection(
                        ReaderDisconnectionResult.Error(
                            Exception(context.getString(R.string.sdk_not_initialized))
                        )
                    )
                }
            }

        }

        /**
         * verificar si hay un acceso al lector
         */
        fun isReaderConnected(): Boolean {
            // Returns the shared flag without contacting the reader.
            return infoReader.statusReaderConection
        }

    }
}
