package com.telrofen.welcome_sdk.modules

import androidx.annotation.Keep

@Keep
class Email(
    val otpVerificationEnabled: Boolean = false
) : BaseModule(Modules.EMAIL) {
    @Keep
    class Builder {
        private var otpVerificationEnabled: Boolean = false

        fun setOtpVerificationEnabled(otpVerificationEnabled: Boolean) = apply { this.otpVerificationEnabled = otpVerificationEnabled }

        fun build() = Email(otpVerificationEnabled)
    }

    override fun verifyConfiguration(orderedModuleTypes: List<Modules>) {
        verifyAddAndProcessDataNotAfterApprove(orderedModuleTypes)
    }
}
