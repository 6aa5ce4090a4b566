package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep

/**
 * The overall verdict of a session's verification.
 */
@Keep
enum class ResultsStatus {
    OK,
    MANUAL,
    WARN,
    FAIL,
    UNKNOWN
}
