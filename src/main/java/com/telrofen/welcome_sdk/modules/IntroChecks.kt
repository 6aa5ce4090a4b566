package com.telrofen.welcome_sdk.modules

import androidx.annotation.Keep
import androidx.annotation.StringRes
import java.io.Serializable

/**
 * One statement the user ticks on the intro screen, shown from its string resource.
 */
@Keep
class IntroChecks(@StringRes val introCheckResId: Int) : Serializable
