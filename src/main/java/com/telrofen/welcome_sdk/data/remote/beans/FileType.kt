package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep

/**
 * The format of an uploaded capture.
 */
@Keep
enum class FileType {
    IMAGE,
    PDF
}
