package com.telrofen.welcome_sdk.modules

import androidx.annotation.Keep

@Keep
class GovernmentValidationModule : BaseModule(Modules.GOVT_VALIDATION) {
    override fun verifyConfiguration(orderedModuleTypes: List<Modules>) {
        verifyAddAndProcessDataNotAfterApprove(orderedModuleTypes)
    }
}
