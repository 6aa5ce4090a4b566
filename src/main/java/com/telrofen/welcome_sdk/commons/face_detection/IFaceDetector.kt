/*
 * Contract for finding faces in a nullable bitmap and reporting readiness.
 */
package com.telrofen.welcome_sdk.commons.face_detection

import android.graphics.Bitmap
import com.telrofen.recogkitandroid.Face

interface IFaceDetector {

    fun detect(frame: Bitmap?): ArrayList<Face>

    fun isOperational(): Boolean
}
