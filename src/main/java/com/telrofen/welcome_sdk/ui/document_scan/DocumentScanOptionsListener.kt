package com.telrofen.welcome_sdk.ui.document_scan

/**
 * Where the document to scan comes from, as chosen in BottomSheetDocumentValidationOptions.
 */
interface DocumentScanOptionsListener {
    fun onBtnTakePhoto()

    fun onBtnPhotoLibrary()

    fun onBtnBrowse()
}
