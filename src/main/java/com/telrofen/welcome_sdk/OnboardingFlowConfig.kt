/*
 * Empty deprecated classes for the former flow config and its builder; their annotations point
 * callers to FlowConfig and FlowConfig.Builder instead.
 */
package com.telrofen.welcome_sdk

import androidx.annotation.Keep

@Deprecated(
    "Replace with FlowConfig",
    ReplaceWith(
        "FlowConfig",
        imports = ["com.telrofen.welcome_sdk.FlowConfig"]
    )
)
@Keep
class OnboardingFlowConfig {

    @Deprecated(
        "Replace with FlowConfig.Builder",
        ReplaceWith(
            "Builder",
            imports = ["com.telrofen.welcome_sdk.FlowConfig.Builder"]
        )
    )
    class Builder
}
