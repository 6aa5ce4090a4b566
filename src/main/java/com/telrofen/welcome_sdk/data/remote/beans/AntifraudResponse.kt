package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep

@Keep
class AntifraudResponse(private val layoutRequested: Boolean = false) {
    fun layoutRequested(): Boolean = layoutRequested
}
