package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep

/**
 * The platform that an API key was issued for.
 */
@Keep
enum class SdkPlatform {
    ANDROID,
    IOS,
    WEB;

    companion object {
        @JvmStatic
        fun fromValue(value: String): SdkPlatform = values().firstOrNull { it.name.equals(value, true) } ?: ANDROID
    }
}
