/*
 * Fetches the user's registered devices from the Rentetor endpoint and matches them by label.
 * Progress and status codes are reported through the listener's messageTrackeo. Any failure,
 * including a missing response body, is rethrown to the caller.
 */
package com.rentetor.bil_lib.domain

import android.util.Log
import com.rentetor.bil_lib.core.interfaces.EventListenerInitSDK
import com.rentetor.bil_lib.models.entities.DeviceInfoResponse
import com.rentetor.bil_lib.models.entities.UserDevicesParam
import com.rentetor.bil_lib.models.services.RentetorEndpoints

/*
* Check device exist
* returns the token of the device registered with the given label
* if exactly one exists, else returns null.
* */
class DevicePinConfiguration() {


    suspend fun deviceExist(
        userToken: String, labelDevice: String, listener: EventListenerInitSDK
    ): String? {

        val params = UserDevicesParam(userToken)

        try {
            val response = RentetorEndpoints.doGetUserDevices(params)
            Log.d("RentetorSDK", "status code : ${response.code()}")
            listener.messageTrackeo("status code of userDevices: ${response.code()}")


            // A null body makes the !! throw, and the catch below rethrows that exception rather
            // than returning null.
            val listDevices = response.body()!!.filter { it.label == labelDevice }
            // Duplicate labels are only logged; with two or more matches the result below is still
            // null.
            if (listDevices.size > 1) {
                Log.d("DevicesLabel", "existe mas de un dispositivo con el mismo nombre")
            }

            return if (listDevices.size == 1) {
                val device: DeviceInfoResponse = listDevices.get(0)
                return device.token
            } else {
                null
            }


        } catch (e: Exception) {
            throw e
        }


    }

}
