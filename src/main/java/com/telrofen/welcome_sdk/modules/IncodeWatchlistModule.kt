package com.telrofen.welcome_sdk.modules

import androidx.annotation.Keep

@Keep
class IncodeWatchlistModule : BaseModule(Modules.INCODE_WATCHLIST) {
    override fun verifyConfiguration(orderedModuleTypes: List<Modules>) {
        verifyAddAndProcessDataNotAfterApprove(orderedModuleTypes)
    }
}
