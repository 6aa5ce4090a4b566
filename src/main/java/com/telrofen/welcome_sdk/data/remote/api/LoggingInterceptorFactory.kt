package com.telrofen.welcome_sdk.data.remote.api

import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

/**
 * Logs the SDK's requests and answers through Timber.
 */
object LoggingInterceptorFactory {
    @JvmStatic
    fun createLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor { message -> Timber.d(message) }.apply { level = HttpLoggingInterceptor.Level.BODY }
}
