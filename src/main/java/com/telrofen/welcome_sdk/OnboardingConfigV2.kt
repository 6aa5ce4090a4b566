/*
 * Keeps the old onboarding config and its builder as empty deprecated classes, so code that names
 * them still compiles while callers are pointed to SessionConfig.
 */
package com.telrofen.welcome_sdk

import androidx.annotation.Keep

@Deprecated(
    "Replace with FlowConfig or SessionConfig",
    ReplaceWith(
        "SessionConfig",
        imports = ["com.telrofen.welcome_sdk.FlowConfig"]
    )
)
@Keep
class OnboardingConfigV2 {

    @Deprecated(
        "Replace with FlowConfig.Builder or SessionConfig.Builder",
        ReplaceWith(
            "Builder",
            imports = ["com.telrofen.welcome_sdk.FlowConfig.Builder"]
        )
    )
    class OnboardingConfigBuilderV2
}
