/*
 * Receives the recorded video selfie as a VideoSelfieResult; errors and cancellation come through
 * the inherited BaseListener callbacks.
 */
package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.results.VideoSelfieResult

@Keep
interface VideoSelfieListener : BaseListener {
    /**
     * Callback containing the video selfie result.
     *
     * @param videoSelfieResult the video selfie result.
     */
    fun onVideoRecorded(videoSelfieResult: VideoSelfieResult)
}
