package com.telrofen.welcome_sdk.modules

import androidx.annotation.Keep

@Keep
class EKYB(
    val showAddress: Boolean = true,
    val showBusinessName: Boolean = true,
    val showTaxId: Boolean = true
) : BaseModule(Modules.EKYB) {
    @Keep
    class Builder {
        private var showAddress: Boolean = true
        private var showBusinessName: Boolean = true
        private var showTaxId: Boolean = true

        fun setShowAddress(showAddress: Boolean) = apply { this.showAddress = showAddress }

        fun setShowBusinessName(showBusinessName: Boolean) = apply { this.showBusinessName = showBusinessName }

        fun setShowTaxId(showTaxId: Boolean) = apply { this.showTaxId = showTaxId }

        fun build() = EKYB(showAddress, showBusinessName, showTaxId)
    }

    override fun verifyConfiguration(orderedModuleTypes: List<Modules>) {
        verifyAddAndProcessDataNotAfterApprove(orderedModuleTypes)
    }
}
