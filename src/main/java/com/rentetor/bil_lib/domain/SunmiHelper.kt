/*
 * Detects Sunmi hardware by brand, starts the Sunmi reader HAL only there, reads the device
 * serial, and keeps three key values stored through RentetorDao. getSunmiKeys checks PEK, KSN and
 * check value in that order and, at the first missing one, calls generateSunmiKeys, which fetches
 * all three from RentetorEndpoints and writes them back. Both return a localized status message,
 * not the keys.
 */
package com.rentetor.bil_lib.domain

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.Log
import com.rentetor.bil_lib.R
import com.rentetor.bil_lib.core.interfaces.EventListenerInitSDK
import com.rentetor.bil_lib.domain.transaction.SunmiHal
import com.rentetor.bil_lib.models.RentetorDao
import com.rentetor.bil_lib.models.entities.GenerateSunmiKeyResponse
import com.rentetor.bil_lib.models.entities.GetKeysSunmiRequest
import com.rentetor.bil_lib.models.services.RentetorEndpoints
import retrofit2.Response
import java.net.HttpURLConnection
import java.util.Locale

object SunmiHelper {

    private const val MAX_READER_CONNECTION_ATTEMPTS: Int = 3
    const val WEB_REQUEST_IPEK: Int = 4884

    const val SUNMI_GENERIC_READER_SN = "GENERIC-ULTRA-READER"

    private fun needReadPhoneStatePermission(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }

    fun isSunmi(): Boolean {
        // The brand is uppercased before matching, so any casing of the word in Build.BRAND counts
        // as Sunmi.
        return Build.BRAND.uppercase(Locale.getDefault()).contains("SUNMI")
    }

    /**
     * On other devices nothing is initialized and the listener is not called; only a warning is
     * logged.
     */
    fun connectReaderIfSunmi(context: Context, listener: EventListenerInitSDK) {
        if (isSunmi()) {
            Log.d("Sunmi", "Es un lector sunmi")
            SunmiHal.initSumniHAL(context, listener)
        }else{
            Log.w("Sunmi", "An attempt was made to connect a sunmi reader, with a non-sunmi device")
        }
    }

    @SuppressLint("HardwareIds")
    fun getSerialNumber(): String {
        // From Android O, Build.getSerial is used; it throws without phone-state permission, and
        // the generic reader serial is returned instead.
        return if(needReadPhoneStatePermission()) {
            try {
                Build.getSerial()
            } catch (e: Exception) {
                SUNMI_GENERIC_READER_SN
            }
        }else{
            Build.SERIAL
        }
    }
    suspend fun getSunmiKeys(cntx: Context): String {
        val dao = RentetorDao()

        if (!isSunmi()) {
            return ReaderManagerBT.context.getString(R.string.not_is_sunmi_reader)
        }

        val PEK = dao.getPEK(cntx)
        if (PEK.isNullOrEmpty()) {
            // Whatever generateSunmiKeys reports, this path returns the first-time message.
            generateSunmiKeys(cntx)
            return ReaderManagerBT.context.getString(R.string.keys_sunmi_first_time)
        }

        val KSN = dao.getKSN(cntx)
        if (KSN.isNullOrEmpty()) {
            generateSunmiKeys(cntx)
            return ReaderManagerBT.context.getString(R.string.keys_sunmi_first_time)
        }

        val checkValue = dao.getCheckValue(cntx)
        if (checkValue.isNullOrEmpty()) {
            generateSunmiKeys(cntx)
            return ReaderManagerBT.context.getString(R.string.keys_sunmi_first_time)
        }

        return ReaderManagerBT.context.getString(R.string.sunmi_keys_obtained)
    }

    suspend fun generateSunmiKeys(cntx: Context): String {
        val dao = RentetorDao()
        // The request always sends the generic reader serial, not the value from getSerialNumber.
        val response: Response<GenerateSunmiKeyResponse> = RentetorEndpoints.doGetSunmiKeys(
            GetKeysSunmiRequest(SunmiHelper.SUNMI_GENERIC_READER_SN)
        )

        val result: String = when (response.code()) {
            // Both 200 and 201 count as success; any other status leaves the stored values
            // untouched.
            HttpURLConnection.HTTP_OK, HttpURLConnection.HTTP_CREATED -> {

                val message: GenerateSunmiKeyResponse? = response.body()
                // A null body or field is stored as "-1", so each entry is non-empty after a 200
                // or 201.
                val IPEK: String = message?.encryptedIPEK ?: "-1"
                val KSN: String = message?.ksn ?: "-1"
                val checkValue: String = message?.checkValue ?: "-1"

                dao.setIPEK(cntx, IPEK)
                dao.setKSN(cntx, KSN)
                dao.setCheckValue(cntx, checkValue)
                cntx.getString(R.string.initialized_keys_sunmi)
            }
            else -> {
                cntx.getString(R.string.initialized_sdk_keys_sunmi_no)
            }
        }

        return result
    }
}
