package com.telrofen.welcome_sdk.data.remote.beans

/**
 * An answer of the AES screen's client that the call's own handler takes, not the screen's.
 */
interface CallbackResponse
