package com.telrofen.welcome_sdk.ui.camera

/**
 * How a capture screen lays out its camera preview: over the whole screen, or as wide as the screen
 * and as high as the camera's aspect gives.
 */
enum class CameraPreviewType {
    FULL_SCREEN,
    FIXED_WIDTH
}
