package com.telrofen.welcome_sdk

import androidx.annotation.Keep

/**
 * Settings shared by every module of a session.
 */
@Keep
class CommonConfig @JvmOverloads constructor(
    val showCloseButton: Boolean = false
)
