/*
 * Single no-argument callback invoked when a flow is forcibly interrupted.
 */
package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep

@Keep
interface ForceInterruptListener {

    fun onForceInterrupted()
}
