package com.telrofen.welcome_sdk.ui.camera.video_selfie

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import java.io.File

/**
 * Files that the video selfie records into the session's images directory.
 */
object AudioVideoUtils {
    /**
     * Deletes the video selfie's recordings and captures.
     */
    @JvmStatic
    fun clearFiles(repository: IncodeWelcomeRepository) {
        listOf(
            repository.videoSelfiePath, repository.videoSelfieTempPath, repository.vsAudioPath,
            repository.vsSelfiePath, repository.vsIdFrontPath, repository.vsIdBackPath, repository.vsDocumentPath
        ).forEach { File(it).delete() }
    }
}
