package com.telrofen.welcome_sdk.data

import androidx.annotation.Keep

/**
 * Keys of the data that comes with an event.
 */
@Keep
enum class EventValues(val value: String) {
    ERROR_MESSAGE("errorMessage"),
    FILE_SIZE("fileSize"),
    PROCESSING_STATES("processingStates"),
    SCREEN_NAME("screenName"),
    TIMESTAMP("timestamp"),
    UPLOAD_URL("uploadUrl"),
    VIDEO_LENGTH("videoLength");
}
