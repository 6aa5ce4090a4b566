package com.telrofen.welcome_sdk.commons

/**
 * Values of the headers that every request to the onboarding server carries.
 */
object ApiHeaders {
    @JvmField
    var apiKey: String = ""

    @JvmField
    var commonHeaderValue: String = ""
}
