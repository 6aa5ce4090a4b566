/*
 * Declares the Retrofit service for sale, refund, pre-authorization id, echo and history calls.
 * Both sale methods post to requestSale1_1 with different body types, so the server sees two body
 * shapes on one endpoint. Every method suspends and returns a Response. As a result, HTTP error
 * statuses arrive as unsuccessful responses, while network failures surface as exceptions.
 */
package com.rentetor.bil_lib.models.services

import com.rentetor.bil_lib.models.entities.HistoryTransactionResponse
import com.rentetor.bil_lib.models.entities.IdPreAuthOrDieResponse
import com.rentetor.bil_lib.models.entities.RefundTransactionRequest
import com.rentetor.bil_lib.models.entities.RefundTransactionResponse
import com.rentetor.bil_lib.models.entities.RequestSaleParams
import com.rentetor.bil_lib.models.entities.RequestSaleParamsWithMSI
import com.rentetor.bil_lib.models.entities.RequestSaleResult
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

internal interface TransactionApi {
    @POST("requestSale1_1")
    suspend fun requestSale(
        @Body requestBody: RequestSaleParams
    ): Response<RequestSaleResult>

    @POST("requestSale1_1")
    suspend fun requestSaleWithMSI(
        @Body requestBody: RequestSaleParamsWithMSI
    ): Response<RequestSaleResult>

    @POST("requestRefund1_1")
    suspend fun requestRefundTransaction(
        @Body requestBody: RefundTransactionRequest
    ): Response<RefundTransactionResponse>

    /**
     * The bearer is sent in a custom header rather than Authorization. A null next or pageSize
     * drops that query parameter from the URL.
     */
    @GET("history/device/v1")
    suspend fun getTransactionHistory(
        @Header("x-bp-bearer") bearer: String,
        @Query("next") next: Int?,
        @Query("pageSize") size: Int?
    ): Response<HistoryTransactionResponse>

    /**
     * A GET keyed only by the device id query parameter.
     */
    @GET("txn/auth_id")
    suspend fun getIdPreAuthOrDieApi(@Query("device_id") idDevice: String): Response<IdPreAuthOrDieResponse>

    /**
     * Decodes into the same RequestSaleResult type a sale returns, looked up by auth_id and
     * device_id.
     */
    @GET("txn/response")
    suspend fun getTransactionEcho(
        @Query("auth_id") auth_id: String,
        @Query("device_id") device_id: String
    ): Response<RequestSaleResult>
}
