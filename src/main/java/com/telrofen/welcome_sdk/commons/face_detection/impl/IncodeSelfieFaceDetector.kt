package com.telrofen.welcome_sdk.commons.face_detection.impl

import com.telrofen.welcome_sdk.commons.RecogManager
import javax.inject.Inject

/**
 * Finds the face in selfie frames through the recognition manager.
 */
class IncodeSelfieFaceDetector @Inject constructor(val recogManager: RecogManager)
