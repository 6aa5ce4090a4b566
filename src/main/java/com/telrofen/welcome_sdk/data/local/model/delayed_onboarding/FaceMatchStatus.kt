package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

/**
 * Outcome of a stored face match.
 */
enum class FaceMatchStatus {
    PASSED,
    FAILED
}
