package com.telrofen.welcome_sdk.modules

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.IdCategory

@Keep
class IdScan(
    val showIdTutorials: Boolean = true,
    val idType: IdType? = null,
    val idCategory: IdCategory = IdCategory.FIRST
) : BaseModule(Modules.ID_CAPTURE) {
    @Keep
    class Builder {
        private var showIdTutorials: Boolean = true
        private var idType: IdType? = null
        private var idCategory: IdCategory = IdCategory.FIRST

        fun setShowIdTutorials(showIdTutorials: Boolean) = apply { this.showIdTutorials = showIdTutorials }

        fun setIdType(idType: IdType?) = apply { this.idType = idType }

        fun setIdCategory(idCategory: IdCategory) = apply { this.idCategory = idCategory }

        fun build() = IdScan(showIdTutorials, idType, idCategory)
    }

    @Keep
    enum class IdType {
        ID,
        PASSPORT
    }

    /**
     * How the ID capture guides the user to an automatic capture.
     */
    @Keep
    sealed class AutocaptureUXMode {
        class HoldStill : AutocaptureUXMode()
    }

    @Keep
    enum class ScanStep {
        FRONT,
        BACK,
        BOTH
    }

    override fun verifyConfiguration(orderedModuleTypes: List<Modules>) {
        verifyAddAndProcessDataNotAfterApprove(orderedModuleTypes)
    }
}
