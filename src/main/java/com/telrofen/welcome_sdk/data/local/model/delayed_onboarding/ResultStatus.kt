package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

/**
 * Outcome of a stored ID scan.
 */
enum class ResultStatus {
    SUCCESS,
    FAILURE
}
