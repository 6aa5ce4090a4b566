package com.telrofen.welcome_sdk.ui.camera.video_selfie

/**
 * How a video selfie step ended with a frame: passed, passed with a shortcoming, to be tried again, or failed.
 */
enum class ScanResult {
    SUCCESS, DONE_WITH_ERROR, RETRY, FAILED
}
