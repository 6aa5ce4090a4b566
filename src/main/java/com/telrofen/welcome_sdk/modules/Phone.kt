package com.telrofen.welcome_sdk.modules

import androidx.annotation.Keep

@Keep
class Phone(
    val otpVerificationEnabled: Boolean = false
) : BaseModule(Modules.PHONE) {
    @Keep
    class Builder {
        private var otpVerificationEnabled: Boolean = false

        fun setOtpVerificationEnabled(otpVerificationEnabled: Boolean) = apply { this.otpVerificationEnabled = otpVerificationEnabled }

        fun build() = Phone(otpVerificationEnabled)
    }

    override fun verifyConfiguration(orderedModuleTypes: List<Modules>) {
        verifyAddAndProcessDataNotAfterApprove(orderedModuleTypes)
    }
}
