/*
 * Declares the Retrofit service for ticket data. Ticket info and signature storage are POSTs with
 * JSON bodies, while a signature is fetched by hash with a GET and returned as an unparsed body.
 */
package com.rentetor.bil_lib.models.services

import com.rentetor.bil_lib.models.entities.StoreSignatureParams
import com.rentetor.bil_lib.models.entities.StoreSignatureResult
import com.rentetor.bil_lib.models.entities.TicketInfoRequest
import com.rentetor.bil_lib.models.entities.TicketInfoResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

internal interface TicketApi {
    @POST("getTicketInfo")
    suspend fun getTicketInfo(
        @Body request: TicketInfoRequest
    ): Response<TicketInfoResponse>

    /**
     * Retrofit encodes the hash into the path, e.g. "ab12" requests ticket/signature/ab12.
     */
    @GET("ticket/signature/{hash}")
    suspend fun getSignature(
        @Path("hash") urlHash: String
    ): Response<ResponseBody>

    @POST("wrapper/storeSignature")
    suspend fun storeSignature(
        @Body requestSaleStoreSignature: StoreSignatureParams
    ): Response<StoreSignatureResult>
}
