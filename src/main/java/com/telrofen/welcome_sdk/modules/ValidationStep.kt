package com.telrofen.welcome_sdk.modules

import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository

/**
 * Steps of a session that the SDK waits on or records; a recorded step's video is named after it.
 */
enum class ValidationStep {
    FACE_MATCH,
    STEP_B,
    STEP_THREE,
    PERMISSION_RESET_STEP,
    RECORDED_STEP,
    SECONDARY_RECORDED_STEP;

    fun outputFileName(): String = name.lowercase()

    companion object {
        /**
         * The directory that holds the session's screen recordings.
         */
        @JvmStatic
        fun outputPath(repository: IncodeWelcomeRepository): String? =
            repository.screenRecordingsDirectory?.absolutePath

        @JvmStatic
        fun screenRecordingEvent(validationStep: ValidationStep): Event = Event.SCREEN_RECORDING_STARTED
    }
}
