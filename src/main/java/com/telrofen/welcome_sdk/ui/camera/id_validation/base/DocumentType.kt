package com.telrofen.welcome_sdk.ui.camera.id_validation.base

import androidx.annotation.Keep

/**
 * The kinds of document that the capture screens take and the server receives.
 */
@Keep
enum class DocumentType {
    NONE,
    ID,
    FRONT_ID,
    BACK_ID,
    PASSPORT,
    ADDRESS_STATEMENT,
    PAYMENT_PROOF,
    MEDICAL_DOC,
    OTHER,
    OTHER_DOCUMENT_1,
    OTHER_DOCUMENT_2,
    OTHER_DOCUMENT_3;

    /** The file name of the document's picture in the images directory. */
    val imageFilename: String
        get() = name.lowercase() + ".jpg"

    /** The file name of the document's picture with rounded corners. */
    val roundedImageFilename: String
        get() = name.lowercase() + "_rounded.png"
}
