package com.telrofen.welcome_sdk.commons.utils

import com.telrofen.welcome_sdk.commons.httpinterceptors.SSLPinningInterceptor
import okhttp3.OkHttpClient

/**
 * State of the SDK's certificate pinning, shared by its HTTP clients.
 */
object NetworkUtils {
    /**
     * Set once a pinned connection failed its certificate check.
     */
    @JvmField
    var isSSLPinningFailed: Boolean = false

    /**
     * Set once the pinning failure has been reported to the SSLPinningFailedListener.
     */
    @JvmField
    var isSSLPinningFailedCallbackTriggered: Boolean = false

    @JvmStatic
    fun enableSSLPinning(builder: OkHttpClient.Builder, baseUrl: String) {
        builder.addInterceptor(SSLPinningInterceptor())
    }

    @JvmStatic
    fun hasToUseSecuredNetwork(): Boolean = !isSSLPinningFailed

    @JvmStatic
    fun hasToTriggerCallback(): Boolean = isSSLPinningFailed && !isSSLPinningFailedCallbackTriggered

    /**
     * A request made after the failure was reported is answered with an error, not sent.
     */
    @JvmStatic
    fun hasToTriggerCallbackAndProceedWithError(): Boolean = isSSLPinningFailed && isSSLPinningFailedCallbackTriggered
}
