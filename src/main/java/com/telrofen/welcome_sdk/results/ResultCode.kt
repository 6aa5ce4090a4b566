package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/**
 * How a module ended: completed, failed, left by the user or stopped on an emulator.
 */
@Keep
enum class ResultCode {
    SUCCESS,
    ERROR,
    USER_CANCELLED,
    EMULATOR_DETECTED
}
