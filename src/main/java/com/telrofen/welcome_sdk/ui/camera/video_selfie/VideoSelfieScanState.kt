package com.telrofen.welcome_sdk.ui.camera.video_selfie

/**
 * The video selfie step that a message is about.
 */
enum class VideoSelfieScanState {
    SELFIE
}
