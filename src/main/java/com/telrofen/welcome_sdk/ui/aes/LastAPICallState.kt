package com.telrofen.welcome_sdk.ui.aes

/**
 * A screen state of a call in progress, which the screen goes back to when the user retries after a
 * lost connection.
 */
internal interface LastAPICallState
