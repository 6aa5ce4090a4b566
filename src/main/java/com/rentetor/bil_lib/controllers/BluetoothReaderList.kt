/*
 * Finds the paired Bluetooth devices whose names start with one of a fixed set of reader prefixes
 * and sends them to an EventListenerConnection. Like the connection controller, it rejects Sunmi
 * readers first, then requires a logged-in user, and otherwise reports that the SDK is not
 * initialised. For a logged-in user it gets the adapter from BluetoothManager and requires it to
 * exist and be enabled before reading bondedDevices. On Android 12 (API S) and later it also
 * requires the BLUETOOTH_CONNECT runtime permission. The startWithList extension matches device
 * names against the prefixes, and every outcome except the Sunmi rejection is delivered through
 * resultListReaders.
 */
package com.rentetor.bil_lib.controllers

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Context.BLUETOOTH_SERVICE
import android.bluetooth.BluetoothManager
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import com.rentetor.bil_lib.R
import com.rentetor.bil_lib.core.BluetoothDevicesResult
import com.rentetor.bil_lib.core.ReaderConnectionResult
import com.rentetor.bil_lib.core.interfaces.EventListenerConnection
import com.rentetor.bil_lib.models.UtilsSdk

class BluetoothReaderList {
    companion object {
        // Definición de los prefijos de lectores que se deben incluir
        private val BPCKT_QPOS_MPOS_PREFIXES = listOf("BPCKT", "QPOS", "MPOS", "BPPAD")

        /**
         * @param cntx contexto
         * @param listener observador de los eventos.
         * Entrega al listener la lista de los lectores asociados al dispositivo como lista de dispositivos bluetooth
         */
        @JvmStatic
        @SuppressLint("MissingPermission")
        fun getListBluetoothReaders(

            cntx: Context,
            listener: EventListenerConnection

        ) {
            when {
                // For a Sunmi reader the rejection is sent through resultReaderConnect instead of
                // resultListReaders.
                UtilsSdk.isSunmiReader -> {
                    listener.onLogMessage("Es lector sunmi")
                    listener.resultReaderConnect(
                        ReaderConnectionResult.Error(
                            Exception(
                                cntx.getString(R.string.sunmi_reader_restriction)
                            )
                        )
                    )
                }

                UtilsSdk.isLogedUser -> {
                    // getSystemService returns the platform BluetoothManager for
                    // BLUETOOTH_SERVICE, and the cast expects that type.
                    val bluetoothManager =
                        cntx.getSystemService(BLUETOOTH_SERVICE) as BluetoothManager
                    // A null adapter sends the not_have_bluetooth error.
                    val bAdapter: BluetoothAdapter? = bluetoothManager.adapter

                    if (bAdapter != null) {
                        bAdapter.isEnabled
                        // When the adapter is off, the paired list is not read, and the
                        // bluetooth_off error is sent instead.
                        if (bAdapter.isEnabled) {
                            // Before API S there is no BLUETOOTH_CONNECT runtime permission, so
                            // bondedDevices is read directly; the @SuppressLint on the method
                            // covers the lint warning for this call.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {

                                // Any exception from reading or filtering the paired devices is
                                // logged and sent as problem_info_reader with the exception text
                                // appended.
                                try {
                                    // Obtener el conjunto de dispositivos vinculados (emparejados)
                                    val pairedDevices = bAdapter.bondedDevices
                                    val size = pairedDevices.size - 1

                                    // Filtrar la lista usando los prefijos
                                    val data = pairedDevices.filter { item ->
                                        item.name?.startWithList(BPCKT_QPOS_MPOS_PREFIXES) ?: false
                                    }

                                    // The filter above drops devices whose name is null. An empty
                                    // match list is still reported as Success, for example when
                                    // all paired devices are headsets.
                                    listener.resultListReaders(
                                        BluetoothDevicesResult.Success(
                                            data
                                        )
                                    )



                                } catch (e: Exception) {

                                    // Logged with the tag "bluetoothReader"; the API S branch
                                    // below uses "BluetoothReader".
                                    Log.d("bluetoothReader", "Ocurrio un problema al obtener la información del lector  $e")

                                    listener.resultListReaders(
                                        BluetoothDevicesResult.Error(
                                            Exception(cntx.getString(R.string.problem_info_reader)+" $e")
                                        )
                                    )
                                }

                            } else {
                                // From API S on, bondedDevices needs BLUETOOTH_CONNECT to have
                                // been granted at runtime. Without it, the
                                // request_bluetooth_permissions error is sent, and this code does
                                // not request the permission.
                                if (ContextCompat.checkSelfPermission(
                                        cntx, Manifest.permission.BLUETOOTH_CONNECT
                                    ) == PackageManager.PERMISSION_GRANTED
                                ) {
                                    try {
                                        val pairedDevices = bAdapter.bondedDevices

                                        val size = pairedDevices.size - 1

                                        // Filtrar la lista usando los prefijos
                                        val data = pairedDevices.filter { item ->
                                            item.name?.startWithList(BPCKT_QPOS_MPOS_PREFIXES) ?: false
                                        }

                                        // The same prefix filter as the pre-S branch, so both
                                        // branches return the same devices for the same pairings.
                                        listener.resultListReaders(
                                            BluetoothDevicesResult.Success(
                                                data
                                            )
                                        )
                                    } catch (e: Exception) {
                                        // This branch reports failures with reader_list_error, not
                                        // problem_info_reader, and also sends a log message to the
                                        // listener.
                                        listener.onLogMessage("excepción en la lista de lectores ")
                                        Log.d("BluetoothReader", e.toString())
                                        listener.resultListReaders(
                                            BluetoothDevicesResult.Error(
                                                Exception(cntx.getString(
                                                    R.string.reader_list_error
                                                )+ " $e"))
                                        )
                                    }

                                } else {
                                    // El permiso no otorgado
                                    // Maneja la situación cuando el permiso de Bluetooth Connect no está otorgado.
                                    listener.onLogMessage("Error: permiso de bluetooth")
                                    listener.resultListReaders(
                                        BluetoothDevicesResult.Error(
                                            Exception(
                                                cntx.getString(R.string.request_bluetooth_permissions)
                                            )
                                        )
                                    )
                                }
                            }

                        } else {
                            //Saltar si el adaptador bluetooth estas deshabilitado
                            listener.onLogMessage("Error:bluetooth apagado")
                            // Reached when an adapter exists but isEnabled is false.
                            listener.resultListReaders(
                                BluetoothDevicesResult.Error(
                                    Exception(
                                        cntx.getString(R.string.bluetooth_off)
                                    )
                                )
                            )
                        }
                    } else {
                        // Notifica que el dispositivo no es compatible con Bluetooth
                        listener.resultListReaders(
                            BluetoothDevicesResult.Error(
                                Exception(
                                    cntx.getString(R.string.not_have_bluetooth)
                                )
                            )
                        )
                    }
                }

                else -> {
                    // Reached when the device is not a Sunmi reader and no user is logged in; no
                    // log message is sent here.
                    listener.resultListReaders(
                        BluetoothDevicesResult.Error(
                            Exception(
                                cntx.getString(R.string.sdk_not_initialized)
                            )
                        )
                    )
                }
            }
        }


        /**
         * Returns true if the string starts with any non-null prefix in the list, and false for an
         * empty list. For example, "QPOS-1234" fails on "BPCKT" and matches "QPOS", so it returns
         * true. The match is case-sensitive, so "qpos-1234" returns false.
         */
        fun String.startWithList(prefixList: List<String?>): Boolean {
            prefixList.forEach {
                // Null entries are skipped, and the first matching prefix ends the loop early.
                if (it != null && this.startsWith(it)) return true // Comprueba que 'it' no sea null
            }
            return false
        }


    }
}
