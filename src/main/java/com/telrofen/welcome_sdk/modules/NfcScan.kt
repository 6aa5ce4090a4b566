package com.telrofen.welcome_sdk.modules

import androidx.annotation.Keep

@Keep
class NfcScan(
    val processNfcData: Boolean = true,
    val showNfcSymbolConfirmationScreen: Boolean = true
) : BaseModule(Modules.NFC_SCAN) {
    @Keep
    class Builder {
        private var processNfcData: Boolean = true
        private var showNfcSymbolConfirmationScreen: Boolean = true

        fun setProcessNfcData(processNfcData: Boolean) = apply { this.processNfcData = processNfcData }

        fun setShowNfcSymbolConfirmationScreen(showNfcSymbolConfirmationScreen: Boolean) = apply { this.showNfcSymbolConfirmationScreen = showNfcSymbolConfirmationScreen }

        fun build() = NfcScan(processNfcData, showNfcSymbolConfirmationScreen)
    }

    override fun verifyConfiguration(orderedModuleTypes: List<Modules>) {
        verifyAddAndProcessDataNotAfterApprove(orderedModuleTypes)
    }
}
