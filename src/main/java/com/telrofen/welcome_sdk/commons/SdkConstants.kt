package com.telrofen.welcome_sdk.commons

/**
 * Fixed names of the SDK.
 */
object SdkConstants {
    /**
     * The authority under which IncodeFileProvider (declared in the manifest) shares the SDK's
     * downloaded files.
     */
    const val FILE_PROVIDER_AUTHORITY = "com.rentetor.minerva.incodefileprovider"
}
