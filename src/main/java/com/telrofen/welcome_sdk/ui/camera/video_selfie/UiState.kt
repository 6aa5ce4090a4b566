package com.telrofen.welcome_sdk.ui.camera.video_selfie

/**
 * How the video selfie's face circle and feedback look for a step's state.
 */
enum class UiState {
    FEEDBACK, PROCESSING, WARNING, ERROR, SUCCESS, DONE_WITH_ERROR
}
