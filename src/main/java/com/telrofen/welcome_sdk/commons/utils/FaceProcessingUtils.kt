package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Bitmap
import android.graphics.PointF
import androidx.annotation.Keep
import com.telrofen.recogkitandroid.Face

object FaceProcessingUtils {
    /**
     * Measures of the face in the frames that a selfie capture took, sent with its liveness stats;
     * a capture step fills in the frame it looked at, the faces found on it and the state it reached.
     */
    @Keep
    class DetectionData @JvmOverloads constructor(
        val faceCount: Int = 0,
        val frameCount: Int = 0
    ) {
        @JvmField var bitmap: Bitmap? = null
        @JvmField var detectedFaces: ArrayList<Face> = ArrayList()
        @JvmField var detectionResultState: FaceProcessingState? = null
        @JvmField var face: Face? = null
        @JvmField var faceLandmarksState: FaceLandmarksState? = null

        constructor(bitmap: Bitmap) : this() {
            this.bitmap = bitmap
        }
    }

    /**
     * The landmarks of a detected face that recognition needs: its eyes, each null when not found.
     */
    class FaceLandmarksState(@JvmField val leftEye: PointF?, @JvmField val rightEye: PointF?) {
        fun recognitionLandmarksDetected(): Boolean = leftEye != null && rightEye != null
    }

    /**
     * Where a face capture stands with a frame.
     */
    enum class FaceProcessingState {
        NOT_READY, NO_FACE, MULTIPLE_FACES_DETECTED, FACE_NOT_IN_CONSTRAINT, FACE_ROTATED_LEFT, FACE_ROTATED_RIGHT,
        FACE_TILTED_LEFT, FACE_TILTED_RIGHT, NO_LANDMARKS, LENSES_DETECTED, FACE_MASK_DETECTED, EYES_CLOSED,
        INSUFFICIENT_FACE_SIZE, FACE_TOO_CLOSE, LIGHT_TOO_DARK, BLURRED_CROP, FACE_DETECTED
    }

    /**
     * The captured face's box on its frame, as fractions of the frame, sent with the face.
     */
    @JvmStatic
    fun getFramePositions(data: DetectionData): Map<String, Float> {
        val rect = data.face?.rect ?: return emptyMap()
        val width = data.bitmap?.width?.toFloat() ?: return emptyMap()
        val height = data.bitmap!!.height.toFloat()
        return mapOf("x" to rect.x / width, "y" to rect.y / height, "width" to rect.width / width, "height" to rect.height / height)
    }
}
