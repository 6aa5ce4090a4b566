package com.telrofen.welcome_sdk.commons.utils

import android.hardware.Camera

object OrientationUtils {

    /**
     * A camera whose sensor is turned a quarter from the portrait screen gives its preview sizes as
     * landscape, so width and height swap on the screen.
     */
    @JvmStatic
    fun shouldSwapDimensions(cameraInfo: Camera.CameraInfo?): Boolean {
        val orientation = cameraInfo?.orientation ?: return false
        return orientation == 90 || orientation == 270
    }
}
