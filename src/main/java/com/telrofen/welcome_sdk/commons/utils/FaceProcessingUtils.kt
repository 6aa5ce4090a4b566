package com.telrofen.welcome_sdk.commons.utils

import androidx.annotation.Keep

object FaceProcessingUtils {
    /**
     * Measures of the face in the frames that a selfie capture took, sent with its liveness stats.
     */
    @Keep
    class DetectionData @JvmOverloads constructor(
        val faceCount: Int = 0,
        val frameCount: Int = 0
    )
}
