package com.telrofen.welcome_sdk.data.local

import androidx.annotation.Keep

/**
 * How an ID side was captured, sent along with its image.
 */
@Keep
class ScanMetadata @JvmOverloads constructor(
    val captureAttempts: Int = 1,
    val manualCapture: Boolean = false
)
