package com.telrofen.welcome_sdk.commons.face_detection.impl

import android.graphics.Bitmap
import com.telrofen.recogkitandroid.Face
import com.telrofen.recogkitandroid.FaceDetector
import com.telrofen.welcome_sdk.commons.RecogManager
import com.telrofen.welcome_sdk.commons.face_detection.IFaceDetector
import javax.inject.Inject

/**
 * Finds the face in selfie frames through the recognition manager.
 */
class IncodeSelfieFaceDetector @Inject constructor(val recogManager: RecogManager) : IFaceDetector {
    override fun detect(frame: Bitmap?): ArrayList<Face> = if (frame == null) ArrayList() else FaceDetector.detect(frame)

    override fun isOperational(): Boolean = true
}
