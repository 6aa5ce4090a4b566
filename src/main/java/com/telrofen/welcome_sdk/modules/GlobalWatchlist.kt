package com.telrofen.welcome_sdk.modules

import androidx.annotation.Keep

@Keep
class GlobalWatchlist : BaseModule(Modules.WATCHLIST) {
    override fun verifyConfiguration(orderedModuleTypes: List<Modules>) {
        verifyAddAndProcessDataNotAfterApprove(orderedModuleTypes)
    }
}
