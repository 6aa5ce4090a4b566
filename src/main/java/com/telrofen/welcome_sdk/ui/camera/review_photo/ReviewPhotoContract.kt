/*
 * Declares the photo review contract: the view has no members, and the presenter finds a
 * document's rounded image, deletes temporary files and sends events.
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo

import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

import java.io.File

class ReviewPhotoContract {
    interface View
    interface Presenter {
        fun getImageFile(documentType: DocumentType): File?
        fun deleteTempFiles(documentType: DocumentType)
        fun sendEvent(event: Event, module: Modules, screenName: ScreenName)
    }
}
