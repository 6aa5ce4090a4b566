package com.telrofen.welcome_sdk.commons

/**
 * The onboarding server that the SDK talks to, set by IncodeWelcome.init.
 */
object SdkConfig {
    @JvmField
    var baseUrl: String = ""
}
