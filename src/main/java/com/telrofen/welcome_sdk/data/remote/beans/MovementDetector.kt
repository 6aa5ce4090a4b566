package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep

@Keep
class MovementDetector {
    /**
     * How a picture was taken, sent with each capture upload.
     */
    @Keep
    enum class LimitedQueue {
        MANUAL,
        AUTO
    }
}
