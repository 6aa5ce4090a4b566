/*
 * Takes raw preview frames pushed in through onPreviewFrame and forwards them to the base
 * capturer, adding a rotation and a front-facing mirror flag. getCaptureSettings derives the frame
 * size and rate from the requested resolution and frame rate, and stores the width and height that
 * onPreviewFrame reuses. It must run before frames arrive, or frames go out with zero dimensions.
 * startCapture, stopCapture, onPause and onResume flip shared flags that gate forwarding. Pausing
 * records whether capture was running, so that resuming restarts it.
 */
package com.telrofen.welcome_sdk.ui.camera

import android.hardware.Camera
import android.view.Display
import android.view.Surface
import com.opentok.android.BaseVideoCapturer
import com.opentok.android.Publisher
import com.opentok.android.VideoUtils

class MirrorVideoCapturer(
    private val currentDisplay: Display,
    private val preferredResolution: Publisher.CameraCaptureResolution,
    private val preferredFrameRate: Publisher.CameraCaptureFrameRate,
    private val cameraInfo: Camera.CameraInfo?
) : BaseVideoCapturer() {

    /**
     * Both stay 0 until getCaptureSettings copies the chosen preview size into them.
     */
    private var width = 0
    private var height = 0
    private var previewEnabled = false
    private var captureStarted = false
    /**
     * Only onPause sets this, and only while capture runs; onResume clears it after restarting.
     */
    private var pausedWhileCapturing = false

    override fun init() {}

    override fun getCaptureSettings(): BaseVideoCapturer.CaptureSettings {
        val previewSize = previewSize()
        val requestedFps = frameRateValue()

        val settings = BaseVideoCapturer.CaptureSettings().apply {
            width = previewSize.width
            height = previewSize.height
            fps = requestedFps
            format = 1
            expectedDelay = 0
        }
        this.width = settings.width
        this.height = settings.height
        return settings
    }

    override fun isCaptureStarted(): Boolean {
        return captureStarted
    }

    @Synchronized
    override fun startCapture(): Int {
        // A repeated start returns -1 and changes no state; onResume ignores this result.
        if (captureStarted) return -1
        previewEnabled = true
        captureStarted = true
        return 0
    }

    @Synchronized
    override fun stopCapture(): Int {
        // Runs without any check, so stopping an already stopped capturer still returns 0.
        captureStarted = false
        previewEnabled = false
        return 0
    }

    override fun destroy() {}

    @Synchronized
    override fun onPause() {
        if (captureStarted) {
            pausedWhileCapturing = true
            stopCapture()
        }
    }

    fun onPreviewFrame(data: ByteArray?) {
        // Frames are forwarded only while a capture runs; stopCapture (and so onPause) ends them.
        if (previewEnabled) {
            val rotation = displayRotationOffset(currentDisplay.rotation)
            provideByteArrayFrame(
                data,
                1,
                width,
                height,
                rotation,
                isFrontFacing()
            )
        }
    }

    override fun onResume() {
        if (pausedWhileCapturing) {
            startCapture()
            pausedWhileCapturing = false
        }
    }

    // Combines the display rotation with the camera sensor orientation; the display part is inverted for the front camera.
    private fun displayRotationOffset(displayRotation: Int): Int {
        val displayDegrees = when (displayRotation) {
            Surface.ROTATION_0 -> 0
            // Display degrees are mapped in the opposite direction to the surface constant, so
            // ROTATION_90 gives 270 and ROTATION_270 gives 90.
            Surface.ROTATION_90 -> 270
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 90
            else -> 0
        }
        val source = cameraOrientation()
        val mirror = if (isFrontFacing()) 1 else 0
        // Front camera at ROTATION_90 with sensor orientation 270 gives (360 - 270) % 360 = 90,
        // then (90 + 270) % 360 = 0. Back camera at ROTATION_90 with orientation 90 gives (270 +
        // 90) % 360 = 0.
        val normalizedDisplay = if (mirror == 1) (360 - displayDegrees) % 360 else displayDegrees
        return (normalizedDisplay + source) % 360
    }

    private fun frameRateValue(): Int {
        return when (preferredFrameRate) {
            Publisher.CameraCaptureFrameRate.FPS_30 -> 30
            Publisher.CameraCaptureFrameRate.FPS_15 -> 15
            Publisher.CameraCaptureFrameRate.FPS_7 -> 7
            Publisher.CameraCaptureFrameRate.FPS_1 -> 1
        }
    }

    private fun previewSize(): VideoUtils.Size {
        val size = VideoUtils.Size()
        // The when covers every listed enum value, and each branch sets a fixed width and height.
        when (preferredResolution) {
            Publisher.CameraCaptureResolution.LOW -> {
                size.width = 352
                size.height = 288
            }
            Publisher.CameraCaptureResolution.MEDIUM -> {
                size.width = 640
                size.height = 480
            }
            Publisher.CameraCaptureResolution.HIGH -> {
                size.width = 1280
                size.height = 720
            }
            Publisher.CameraCaptureResolution.HIGH_1080P -> {
                size.width = 1920
                size.height = 1080
            }
        }
        return size
    }

    private fun cameraOrientation(): Int {
        // With no camera info, the orientation is 0 and isFrontFacing is false, so frames get
        // neither sensor rotation nor mirroring.
        return cameraInfo?.orientation ?: 0
    }

    private fun isFrontFacing(): Boolean {
        return cameraInfo != null && cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
    }
}
