/*
 * Declares the Retrofit service for device management. It lists a user's devices and offers two
 * calls that share the wizz/setDevicePIN2 path with different body types. Every call is a POST
 * with a JSON body.
 */
package com.rentetor.bil_lib.models.services

import com.rentetor.bil_lib.models.entities.DeviceInfoResponse
import com.rentetor.bil_lib.models.entities.UserDevicesParam
import com.rentetor.bil_lib.models.entities.createDeviceParams
import com.rentetor.bil_lib.models.entities.setDevicePIN2Params
import com.rentetor.bil_lib.models.entities.setDevicePIN2Response
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

internal interface UserDevicesApi {
    /**
     * The user token travels in the request body, and the response is decoded as a JSON array of
     * devices.
     */
    @POST("wizz/getUserDevices")
    suspend fun getDevices(
        @Body userToken : UserDevicesParam
    ): Response<List<DeviceInfoResponse>>

    @POST("wizz/setDevicePIN2")
    suspend fun createDevice(
        @Body requestBody: createDeviceParams
    ): Response<setDevicePIN2Response>

    @POST("wizz/setDevicePIN2")
    suspend fun setDevicePin(
        @Body requestBody: setDevicePIN2Params
    ): Response<setDevicePIN2Response>
}
