package com.telrofen.welcome_sdk.modules

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.IdCategory

@Keep
class ProcessId(
    val idCategory: IdCategory = IdCategory.FIRST,
    val isEnabledIdSummaryScreen: Boolean = true
) : BaseModule(Modules.ID) {
    @Keep
    class Builder {
        private var idCategory: IdCategory = IdCategory.FIRST

        fun setIdCategory(idCategory: IdCategory) = apply { this.idCategory = idCategory }

        fun build() = ProcessId(idCategory)
    }

    override fun verifyConfiguration(orderedModuleTypes: List<Modules>) {
        verifyAddAndProcessDataNotAfterApprove(orderedModuleTypes)
    }
}
