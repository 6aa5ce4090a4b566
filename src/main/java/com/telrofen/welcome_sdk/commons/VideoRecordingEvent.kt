package com.telrofen.welcome_sdk.commons

import com.telrofen.welcome_sdk.modules.ValidationStep

/**
 * What happens to a step's screen recording, as RecordingEventBus reports it.
 */
sealed class VideoRecordingEvent {
    class Started(val validationStep: ValidationStep) : VideoRecordingEvent()
}
