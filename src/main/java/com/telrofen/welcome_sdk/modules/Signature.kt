package com.telrofen.welcome_sdk.modules

import androidx.annotation.Keep

@Keep
class Signature : BaseModule(Modules.SIGNATURE) {
    @Keep
    class Builder {
        fun build() = Signature()
    }

    override fun verifyConfiguration(orderedModuleTypes: List<Modules>) {
        verifyAddAndProcessDataNotAfterApprove(orderedModuleTypes)
    }
}
