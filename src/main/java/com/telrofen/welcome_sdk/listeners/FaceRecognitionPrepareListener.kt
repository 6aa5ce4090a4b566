package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.commons.exceptions.LibraryDownloadError

/**
 * Hears how the face recognition libraries are prepared: the download's progress in percent, an
 * error, and that they are ready.
 */
@Keep
interface FaceRecognitionPrepareListener {
    fun onFaceRecognitionReady()

    fun onPrepareError(libraryDownloadError: LibraryDownloadError)

    fun onPrepareProgressUpdate(progress: Int)
}
