package com.telrofen.welcome_sdk.modules

import androidx.annotation.Keep

@Keep
class Conference : BaseModule(Modules.CONFERENCE) {
    @Keep
    class Builder {
        fun build() = Conference()
    }

    override fun verifyConfiguration(orderedModuleTypes: List<Modules>) {
        verifyAddAndProcessDataNotAfterApprove(orderedModuleTypes)
    }
}
