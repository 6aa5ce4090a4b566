/*
 * Supplies Retrofit instances for any base URL, each using Gson JSON conversion and one
 * OkHttpClient. That client is created once, when the object is first initialized.
 */
package com.rentetor.bil_lib.models.services

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

internal object RetrofitHelper {

    private val okHttpClient = buildHttpClientInstance()

    private fun buildHttpClientInstance(): OkHttpClient{
        val builder = OkHttpClient().newBuilder()
        // 60-second connect, read and write limits cap how long any single request can stall.
        val okHttpClient = builder
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()


        return okHttpClient
    }

    /**
     * Nothing is cached; each call builds a new Retrofit. Retrofit throws IllegalArgumentException
     * here if url is not a valid HTTP URL.
     */
    fun getInstance(url: String): Retrofit {

        return Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()

    }
}
