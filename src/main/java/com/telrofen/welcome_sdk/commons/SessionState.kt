package com.telrofen.welcome_sdk.commons

import com.telrofen.welcome_sdk.IncodeWelcome

/**
 * What the SDK keeps in memory for the running session, dropped when the session is cleared.
 */
object SessionState {
    @JvmStatic
    fun reset() {
        IncodeWelcome.recordingPermissionData = null
    }
}
