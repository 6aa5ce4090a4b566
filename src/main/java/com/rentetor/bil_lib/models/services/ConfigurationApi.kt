/*
 * Declares a Retrofit service with one suspend call that POSTs the reader serial-number request as
 * a JSON body to generateKey, resolved against the base URL, and returns the raw Response.
 */
package com.rentetor.bil_lib.models.services

import com.rentetor.bil_lib.models.entities.GenerateSunmiKeyResponse
import com.rentetor.bil_lib.models.entities.GetKeysSunmiRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

internal interface ConfigurationApi {
    @POST("generateKey")
    suspend fun generateSunmiKey(
        @Body readerSerialNumber: GetKeysSunmiRequest
    ): Response<GenerateSunmiKeyResponse>

}
