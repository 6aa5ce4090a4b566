package com.telrofen.welcome_sdk.modules

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

@Keep
class DocumentScan(
    val documentType: DocumentType = DocumentType.ADDRESS_STATEMENT
) : BaseModule(Modules.DOCUMENT_CAPTURE) {
    @Keep
    class Builder {
        private var documentType: DocumentType = DocumentType.ADDRESS_STATEMENT

        fun setDocumentType(documentType: DocumentType) = apply { this.documentType = documentType }

        fun build() = DocumentScan(documentType)
    }

    override fun verifyConfiguration(orderedModuleTypes: List<Modules>) {
        verifyAddAndProcessDataNotAfterApprove(orderedModuleTypes)
    }
}
