package com.telrofen.welcome_sdk.commons.utils

import com.telrofen.recogkitandroid.Face

object FaceUtils {
    /**
     * The detected face's eyes, as recognition needs them.
     */
    @JvmStatic
    fun getLandmarkState(face: Face): FaceProcessingUtils.FaceLandmarksState =
        FaceProcessingUtils.FaceLandmarksState(face.leftEye, face.rightEye)
}
