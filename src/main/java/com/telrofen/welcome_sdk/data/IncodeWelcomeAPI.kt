package com.telrofen.welcome_sdk.data

import com.telrofen.welcome_sdk.IncodeWelcome

/**
 * The form of the face templates that the SDK keeps: that of the face recognition model it
 * downloaded (none yet, an empty one).
 */
object IncodeWelcomeAPI {
    fun templateFormat(): String =
        IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.incodeRepository.getFrModelVersion().orEmpty()
}
