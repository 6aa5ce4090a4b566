package com.telrofen.welcome_sdk.modules

import androidx.annotation.Keep

@Keep
class NameCaptureModule : BaseModule(Modules.NAME_CAPTURE) {
    override fun verifyConfiguration(orderedModuleTypes: List<Modules>) {
        verifyAddAndProcessDataNotAfterApprove(orderedModuleTypes)
    }
}
