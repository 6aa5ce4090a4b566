package com.telrofen.welcome_sdk.modules

import androidx.annotation.Keep

@Keep
class EKYC(
    val verifyName: Boolean = false,
    val verifyEmail: Boolean = false,
    val verifyAddress: Boolean = false,
    val verifyPhone: Boolean = false,
    val verifyTaxId: Boolean = false,
    val verifyDateOfBirth: Boolean = false,
    val verifyNationality: Boolean = false
) : BaseModule(Modules.EXTERNAL_VERIFICATION) {
    @Keep
    class Builder {
        private var verifyName: Boolean = false
        private var verifyEmail: Boolean = false
        private var verifyAddress: Boolean = false
        private var verifyPhone: Boolean = false
        private var verifyTaxId: Boolean = false
        private var verifyDateOfBirth: Boolean = false
        private var verifyNationality: Boolean = false

        fun setVerifyName(verifyName: Boolean) = apply { this.verifyName = verifyName }

        fun setVerifyEmail(verifyEmail: Boolean) = apply { this.verifyEmail = verifyEmail }

        fun setVerifyAddress(verifyAddress: Boolean) = apply { this.verifyAddress = verifyAddress }

        fun setVerifyPhone(verifyPhone: Boolean) = apply { this.verifyPhone = verifyPhone }

        fun setVerifyTaxId(verifyTaxId: Boolean) = apply { this.verifyTaxId = verifyTaxId }

        fun setVerifyDateOfBirth(verifyDateOfBirth: Boolean) = apply { this.verifyDateOfBirth = verifyDateOfBirth }

        fun setVerifyNationality(verifyNationality: Boolean) = apply { this.verifyNationality = verifyNationality }

        fun build() = EKYC(verifyName, verifyEmail, verifyAddress, verifyPhone, verifyTaxId, verifyDateOfBirth, verifyNationality)
    }

    override fun verifyConfiguration(orderedModuleTypes: List<Modules>) {
        verifyAddAndProcessDataNotAfterApprove(orderedModuleTypes)
    }
}
