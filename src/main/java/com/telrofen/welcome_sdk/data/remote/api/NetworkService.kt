package com.telrofen.welcome_sdk.data.remote.api

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface NetworkService {

    @POST("omni/es/generateDocumentUploadUrl")
    suspend fun generateDocumentUploadUrl(@Header("X-Incode-Hardware-Id") token: String): ResponseBody?

    @POST("omni/start")
    suspend fun startOnboarding(@Body requestBody: RequestBody): ResponseBody?

    @GET("omni/es/documents/unsigned")
    suspend fun getUnsignedDocuments(@Header("X-Incode-Hardware-Id") token: String): ResponseBody?

    @POST("omni/es/process/sign")
    suspend fun signDocument(@Header("X-Incode-Hardware-Id") token: String, @Body requestBody: RequestBody): ResponseBody?

    @GET("omni/es/documents/signed")
    suspend fun getSignedDocuments(@Header("X-Incode-Hardware-Id") token: String): ResponseBody?
}
