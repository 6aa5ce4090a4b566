package com.telrofen.welcome_sdk.commons.exceptions.video_selfie

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
open class VideoSelfieException(message: String?) : Exception(message)
