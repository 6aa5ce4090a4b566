package com.telrofen.welcome_sdk.commons.face_detection.impl

import com.telrofen.welcome_sdk.commons.RecogManager
import javax.inject.Inject

/**
 * Finds faces on an ID photo through the recognition manager.
 */
class IncodeIdFaceDetector @Inject constructor(val recogManager: RecogManager)
