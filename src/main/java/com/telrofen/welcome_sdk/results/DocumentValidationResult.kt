package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

/**
 * The outcome of a document capture: the document's type and the path of its picture.
 */
@Keep
class DocumentValidationResult @JvmOverloads constructor(
    resultCode: ResultCode,
    val documentType: DocumentType? = null,
    val documentPath: String? = null,
    error: Throwable? = null
) : BaseResult(resultCode, error)
