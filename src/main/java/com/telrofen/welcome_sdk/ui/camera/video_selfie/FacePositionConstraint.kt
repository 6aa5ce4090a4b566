package com.telrofen.welcome_sdk.ui.camera.video_selfie

import android.graphics.Rect

/**
 * The part of a frame (in the frame's pixels) in which the face must lie: the screen's face circle.
 */
class FacePositionConstraint(@JvmField val area: Rect)
