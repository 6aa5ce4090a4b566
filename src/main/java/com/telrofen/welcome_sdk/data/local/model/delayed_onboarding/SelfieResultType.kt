package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

/**
 * Whether a stored selfie result came with the server's value.
 */
enum class SelfieResultType {
    WITH_VALUE,
    WITHOUT_VALUE
}
