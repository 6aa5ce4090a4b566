package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep

/**
 * What every module listener receives besides its result.
 */
@Keep
interface BaseListener {
    fun onError(error: Throwable?)

    fun onUserCancelled()
}
