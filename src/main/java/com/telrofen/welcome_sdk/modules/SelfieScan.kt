package com.telrofen.welcome_sdk.modules

import androidx.annotation.Keep

@Keep
class SelfieScan(
    val showTutorials: Boolean = true,
    val lensesCheckEnabled: Boolean = true,
    val maskCheckEnabled: Boolean = false,
    val assistedOnboardingEnabled: Boolean = false
) : BaseModule(Modules.SELFIE) {
    @Keep
    class Builder {
        private var showTutorials: Boolean = true
        private var lensesCheckEnabled: Boolean = true
        private var maskCheckEnabled: Boolean = false
        private var assistedOnboardingEnabled: Boolean = false

        fun setShowTutorials(showTutorials: Boolean) = apply { this.showTutorials = showTutorials }

        fun setLensesCheckEnabled(lensesCheckEnabled: Boolean) = apply { this.lensesCheckEnabled = lensesCheckEnabled }

        fun setMaskCheckEnabled(maskCheckEnabled: Boolean) = apply { this.maskCheckEnabled = maskCheckEnabled }

        fun setAssistedOnboardingEnabled() = apply { this.assistedOnboardingEnabled = true }

        fun build() = SelfieScan(showTutorials, lensesCheckEnabled, maskCheckEnabled, assistedOnboardingEnabled)
    }

    @Keep
    enum class FaceAuthMode {
        SERVER,
        LOCAL
    }

    override fun verifyConfiguration(orderedModuleTypes: List<Modules>) {
        verifyAddAndProcessDataNotAfterApprove(orderedModuleTypes)
    }
}
