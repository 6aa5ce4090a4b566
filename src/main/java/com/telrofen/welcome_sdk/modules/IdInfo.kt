package com.telrofen.welcome_sdk.modules

import androidx.annotation.Keep

@Keep
class IdInfo(
    val editableOcr: Boolean = false
) : BaseModule(Modules.ID_OCR) {
    @Keep
    class Builder {
        private var editableOcr: Boolean = false

        fun setEditableOcr(editableOcr: Boolean) = apply { this.editableOcr = editableOcr }

        fun build() = IdInfo(editableOcr)
    }

    override fun verifyConfiguration(orderedModuleTypes: List<Modules>) {
        verifyAddAndProcessDataNotAfterApprove(orderedModuleTypes)
    }
}
