/*
 * Initializes the SDK and registers the device with the server. A background coroutine stores the
 * mode and user token, builds a device id, bootstraps security and the Bluetooth reader manager,
 * then either creates the device or sets a new PIN on an existing one. A response with HTTP 200
 * and body status 1 marks the user as logged in, fills device and account fields in UtilsSdk, and
 * saves installment descriptors. On Sunmi hardware it also prepares keys, the reader and the
 * printer. The computed result, or any exception thrown in the coroutine, reaches resultInitSdk on
 * the main thread, while progress text goes to messageTrackeo.
 */
package com.rentetor.bil_lib.controllers

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.Log

import com.rentetor.bil_lib.R
import com.rentetor.bil_lib.core.InitSDKResult
import com.rentetor.bil_lib.core.interfaces.EventListenerInitSDK
import com.rentetor.bil_lib.core.interfaces.InitRentetorSDK
import com.rentetor.bil_lib.crypto.SecurityUtilsRentetor
import com.rentetor.bil_lib.domain.DevicePinConfiguration
import com.rentetor.bil_lib.domain.IDGeneratorK
import com.rentetor.bil_lib.domain.ReaderManagerBT
import com.rentetor.bil_lib.domain.SunmiHelper
import com.rentetor.bil_lib.domain.transaction.SunmiHal
import com.rentetor.bil_lib.models.RentetorDao
import com.rentetor.bil_lib.models.UtilsSdk
import com.rentetor.bil_lib.models.entities.createDeviceParams
import com.rentetor.bil_lib.models.entities.setDevicePIN2Params
import com.rentetor.bil_lib.models.entities.setDevicePIN2Response
import com.rentetor.bil_lib.models.services.RentetorEndpoints
import com.rentetor.bil_lib.models.transaction.PagosEnv
import com.rentetor.bil_lib.models.transaction.Q6Descriptor
import com.rentetor.bil_lib.printer.SunmiPrintHelper

import java.security.SecureRandom

import kotlin.coroutines.CoroutineContext
import kotlin.random.asKotlinRandom

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RentetorSDK {

    /**
     * The companion object implements InitRentetorSDK, so callers use RentetorSDK.initSDK and
     * sdkStatus without an instance; the state they share is kept in UtilsSdk and PagosEnv.
     */
    companion object: InitRentetorSDK() {

        /**
         * Only prints the stack trace, so an uncaught failure under this handler is never reported
         * to any listener.
         */
        val coroutineExceptionHandler: CoroutineExceptionHandler =
            CoroutineExceptionHandler { _: CoroutineContext, ex: Throwable ->
                ex.printStackTrace()
            }

        /**
         * Prints the exception, as [coroutineExceptionHandler] does, and hands it to [report] on the
         * main thread.
         */
        internal fun reportingExceptionHandler(report: (Exception) -> Unit): CoroutineExceptionHandler =
            CoroutineExceptionHandler { _: CoroutineContext, ex: Throwable ->
                ex.printStackTrace()
                // Throwables that are not Exceptions, such as Errors, are wrapped so that report
                // always gets an Exception, and a fresh MainScope moves the callback to the main
                // thread whatever thread failed.
                MainScope().launch { report(ex as? Exception ?: Exception(ex)) }
            }

        internal fun createSecurityUtils(cntx: Context) {
            SecurityUtilsRentetor.getInstance().bootstrap(cntx)
        }

        override fun initSDK(context: Context, mode: SdkMode, userToken: String,listener: EventListenerInitSDK) {
            val coroutine = MainScope()
            // This try only covers starting the coroutine. Exceptions thrown inside the coroutine
            // are printed and delivered as an error result on the main thread.
            try {
                // Each call creates its own MainScope, but Dispatchers.Default moves the body off
                // the main thread, so the network calls and every messageTrackeo call below run on
                // a background thread.
                coroutine.launch(Dispatchers.Default + reportingExceptionHandler {
                    listener.resultInitSdk(InitSDKResult.Error(it))
                }) {
                    // Every branch of the response check assigns this before it is delivered in
                    // the withContext block at the end.
                    var result: InitSDKResult<String>
                    UtilsSdk.setModeSdk(mode)
                    UtilsSdk.userToken = userToken
                    val rentetorDao = RentetorDao()
                    //Se genera un idevice
                    val idDevice = IDGeneratorK().createIDevice(listener)
                    listener.messageTrackeo("El deviceId generado es ${idDevice}")
                    try {
                        // A failure here is only tracked, and initialization continues without it.
                        createSecurityUtils(context)
                    } catch (e: Exception) {
                        listener.messageTrackeo("Error en create security Utils")
                    }

                    ReaderManagerBT.initReaderManager(context)
                    val model = Build.MODEL
                    val brand = Build.BRAND
                    val soVersion = Build.VERSION.RELEASE
                    listener.messageTrackeo("La versión del sistema operativo es ${soVersion}")
                    // The label below takes the last six characters of this id, so the id must be
                    // at least six long; otherwise substring throws and the exception handler
                    // turns that into an Error result.
                    val id: String = Settings.Secure.getString(
                        context.contentResolver, Settings.Secure.ANDROID_ID
                    )
                    // Uniform four-digit PIN from 1000 to 9999 inclusive, drawn from SecureRandom;
                    // it is sent in both the create and the set-PIN request.
                    val pin = (1000..9999).random(SecureRandom().asKotlinRandom()).toString()
                    listener.messageTrackeo("Pin generado")
                    // Example: id "abcdef123456" on a Pixel 7 by google gives "sdk_123456 Pixel 7
                    // google".
                    val deviceLabel = "sdk_" + id.substring(id.length - 6) + " $model $brand"
                    listener.messageTrackeo("El label es $deviceLabel")
                    val devicePinConfiguration = DevicePinConfiguration()
                    // The device is looked up by label, so the same id, model and brand map to the
                    // same server device; a null or blank token selects the create path, and any
                    // other token selects the set-PIN path.
                    val tokenDivice = devicePinConfiguration.deviceExist(userToken, deviceLabel,listener)
                    listener.messageTrackeo("El tokenDivice $deviceLabel")
                    // Both requests carry the same label, PIN, app version, device id and client
                    // info, for example "14,Model:Pixel 7 - google", and doCreate holds the HTTP
                    // response with its code() and body().
                    val doCreate = if (tokenDivice.isNullOrBlank()) {
                        val data = createDeviceParams(
                            label = deviceLabel,
                            pin = pin,
                            appVersion = "4.2.7",
                            clientInfo = soVersion + ",Model:" + model + " - " + brand,
                            deviceID = idDevice,
                            osType = "ANDROID",
                            userToken = userToken
                        )
                        RentetorEndpoints.doCreateDevice(data)
                    } else {
                        val data = setDevicePIN2Params(
                            deviceToken = tokenDivice,
                            label = deviceLabel,
                            pin = pin,
                            appVersion = "4.2.7",
                            clientInfo = soVersion + ",Model:" + model + " - " + brand,
                            deviceID = idDevice,
                            osType = "ANDROID",
                            userToken = userToken
                        )
                        RentetorEndpoints.doSetPinDevice2(data)
                    }
                    // Checked in order: HTTP 200 is required first, then body status 1 means
                    // success, 0 means a credentials error, and any other value, including a null
                    // body, means a login error.
                    if (doCreate.code() == 200) {
                        if (doCreate.body()?.status == 1) {
                            UtilsSdk.isLogedUser = true
                            UtilsSdk.brandDevice = brand
                            UtilsSdk.modelDevice = model
                            UtilsSdk.osVersionDevice = soVersion
                            // Status 1 was read from a non-null body, which the !! calls rely on.
                            UtilsSdk.email = doCreate.body()!!.email
                            UtilsSdk.businessName = doCreate.body()!!.businessName
                            val msiList = mutableListOf<Q6Descriptor>()
                            doCreate.body()?.msiConfiguration?.forEach {
                                // Each msiConfiguration entry becomes one Q6Descriptor of
                                // commission, installments and minimum amount; a null
                                // configuration leaves the list empty.
                                msiList.add(Q6Descriptor(it.commission, it.installments, it.minAmount))
                            }
                            // An empty list leaves PagosEnv's MSI flag and list as they were,
                            // while the DAO below always stores the list, even when it is empty.
                            if (msiList.size > 0) {
                                PagosEnv.setMsiEnable(true)
                                PagosEnv.setMsiList(msiList)
                            }
                            rentetorDao.setArrayQ6Descriptor(context, msiList.toList())
                            Log.d("RentetorSDK", "saved idDevice $idDevice")
                            listener.messageTrackeo("saved idDevice $idDevice")
                            try {
                                // A failure to persist the id is only tracked, and the result can
                                // still be Success.
                                rentetorDao.setIdDevice(context, idDevice)
                            } catch (e: Exception) {
                                listener.messageTrackeo("Hubo un error en el setIdDevice $e")
                            }
                            val successMessage: String = context.getString(R.string.sdk_initialized_successfully)
                            // These Sunmi steps run in sequence on the background thread; an
                            // exception from any of them goes to the exception handler, so the
                            // listener gets Error instead of Success.
                            if (SunmiHelper.isSunmi()) {
                                UtilsSdk.isSunmiReader = true
                                SunmiHelper.getSunmiKeys(context)
                                SunmiHelper.connectReaderIfSunmi(context,listener)
                                SunmiHal.injectKey(context)
                                SunmiPrintHelper.getInstance().initSunmiPrinterService(context)
                                Log.d("idDevice", "El id es " + UtilsSdk.idDevice)
                                result = InitSDKResult.Success(context.getString(R.string.sdk_initialized_successfully))
                            } else {
                                result = InitSDKResult.Success(successMessage)
                            }
                        } else if (doCreate.body()?.status == 0) {
                            if (doCreate.body() != null) {
                                listener.messageTrackeo("el sdk no esta inicializado por que result body es diferente de null")
                                result =
                                    InitSDKResult.Error(Exception(context.getString(R.string.wrong_credentials_error)))
                            } else {
                                listener.messageTrackeo("el result body es null")
                                result =
                                    InitSDKResult.Error(Exception(context.getString(R.string.wrong_user_eror)))
                            }
                        } else {
                            // Also reached when the body is null with HTTP 200, since a null
                            // status matches neither 1 nor 0.
                            listener.messageTrackeo("Result body status es diferente de 0 es ${doCreate.body()?.status}")
                            result =
                                InitSDKResult.Error(Exception(context.getString(R.string.wrong_login)))
                        }
                    } else {
                        listener.messageTrackeo("Result code es ${doCreate.code()}")
                        // Every non-200 code, for example 401 or 500, maps to this same message.
                        result = InitSDKResult.Error(Exception(context.getString(R.string.wrong_credentials)))
                    }
                    // Switches to the main thread so that resultInitSdk can touch UI.
                    withContext(Dispatchers.Main) {
                        listener.resultInitSdk(result)
                    }
                }
            } catch (e: Exception) {
                // Catches only failures in starting the coroutine; in that case the listener gets
                // a tracking message but no resultInitSdk call.
                listener.messageTrackeo(e.message ?: "Hubo un error pero el mensaje de error es null")
            }
        }

        fun isReaderSunmi(listener: EventListenerInitSDK) {
            // Answers synchronously on the caller's thread.
            listener.resultIsReaderSunmi(SunmiHelper.isSunmi())
        }

        override fun sdkStatus(): Boolean {
            // True only after some initSDK call in this process got a status 1 response; this file
            // never sets it back to false.
            return UtilsSdk.isLogedUser
        }
    }
}
