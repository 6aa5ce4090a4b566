package com.telrofen.welcome_sdk.commons.httpinterceptors

import android.content.Context

/**
 * Whether a failed attempt counts towards a module's attempt limit: one made without a network is
 * not the user's failure and does not count.
 */
object AttemptPolicy {
    @JvmStatic
    fun shouldCountAttempt(context: Context): Boolean = ConnectivityInterceptor.isNetworkAvailable(context)
}
