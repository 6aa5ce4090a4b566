/*
 * Implements the review photo presenter by handing work to FileUtils and EventUtils, with the
 * repository's images directory used for both the file lookup and the deletion. The injected view
 * is stored but never called.
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo

import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.commons.utils.FileUtils
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.EventValues
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

import java.io.File
import java.util.HashMap

import javax.inject.Inject

class ReviewPhotoPresenter @Inject constructor(private val mIncodeWelcomeRepository: IncodeWelcomeRepository, private val mView: ReviewPhotoContract.View) : ReviewPhotoContract.Presenter {

    override fun getImageFile(documentType: DocumentType): File? {
        // The result may be null; the name comes from the document type's roundedImageFilename.
        return FileUtils.getRoundedImageFile(mIncodeWelcomeRepository.getImagesDirectory(), documentType.roundedImageFilename)
    }

    override fun deleteTempFiles(documentType: DocumentType) {
        // Only the address statement, medical and three other-document types delete their
        // imageFilename file; every other type does nothing.
        when (documentType) {
            DocumentType.ADDRESS_STATEMENT,
            DocumentType.MEDICAL_DOC,
            DocumentType.OTHER_DOCUMENT_1,
            DocumentType.OTHER_DOCUMENT_2,
            DocumentType.OTHER_DOCUMENT_3 -> FileUtils.deleteFile(
                mIncodeWelcomeRepository.getImagesDirectory(),
                documentType.imageFilename
            )

            else -> {}
        }
    }

    override fun sendEvent(event: Event, module: Modules, screenName: ScreenName) {
        // The payload holds only the enum constant name under the SCREEN_NAME key, so
        // ScreenName.QR_TUTORIAL is sent as "QR_TUTORIAL".
        val payload = HashMap<String, Any>()
        payload[EventValues.SCREEN_NAME.value] = screenName.name
        EventUtils.sendEvent(mIncodeWelcomeRepository, event, module, payload)
    }
}
