package com.telrofen.welcome_sdk.modules

import androidx.annotation.Keep

@Keep
class MachineLearningConsent(
    val consentType: ConsentType = ConsentType.US
) : BaseModule(Modules.ML_CONSENT) {
    @Keep
    class Builder {
        private var consentType: ConsentType = ConsentType.US

        fun setConsentType(consentType: ConsentType) = apply { this.consentType = consentType }

        fun build() = MachineLearningConsent(consentType)
    }

    @Keep
    enum class ConsentType {
        US,
        GDPR;

        val type: String
            get() = name
    }

    override fun verifyConfiguration(orderedModuleTypes: List<Modules>) {
        verifyAddAndProcessDataNotAfterApprove(orderedModuleTypes)
    }
}
