package com.telrofen.welcome_sdk.commons.utils

import android.graphics.PointF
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

    /**
     * The landmarks of a detected face that recognition needs: its eyes, each null when not found.
     */
    class FaceLandmarksState(@JvmField val leftEye: PointF?, @JvmField val rightEye: PointF?) {
        fun recognitionLandmarksDetected(): Boolean = leftEye != null && rightEye != null
    }
}
