package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Point

/**
 * The sizes of a camera preview on the screen: the camera's preview size, scaled to cover the space
 * that the screen gives it.
 */
object CameraSizeParams {

    enum class ScaleMode {
        /** Scaled, aspect kept, until it covers the whole space; what overflows is cut off. */
        DEFAULT
    }

    @JvmStatic
    fun computeSurfaceSize(previewWidth: Int, previewHeight: Int, availableWidth: Int, availableHeight: Int, scaleMode: ScaleMode): Point {
        val scale = maxOf(availableWidth.toFloat() / previewWidth, availableHeight.toFloat() / previewHeight)
        return Point((previewWidth * scale).toInt(), (previewHeight * scale).toInt())
    }
}
