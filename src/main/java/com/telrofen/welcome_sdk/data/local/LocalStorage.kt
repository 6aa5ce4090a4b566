package com.telrofen.welcome_sdk.data.local

import com.telrofen.welcome_sdk.IncodeWelcome

/**
 * The session's token, as the SDK's repository keeps it, for the AES screen's client.
 */
object LocalStorage {
    fun getToken(): String = IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.incodeRepository.getToken().orEmpty()
}
