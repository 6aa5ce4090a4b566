package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

/**
 * The flows of delayed onboarding; the default one keeps its ID processing in the process_id module.
 */
enum class DelayedOnboardingFlows(private val flowName: String) {
    Default("process_id");

    fun flowName(): String = flowName
}
