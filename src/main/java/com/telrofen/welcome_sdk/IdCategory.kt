package com.telrofen.welcome_sdk

import androidx.annotation.Keep

/**
 * Whether a capture belongs to the first or the second ID of the onboarding.
 */
@Keep
enum class IdCategory {
    FIRST,
    SECOND
}
