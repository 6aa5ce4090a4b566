/*
 * Contract for the video upload step: the presenter uploads the video and publishes a
 * VideoSelfieResult, and the view shows the outcome.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload

import androidx.compose.runtime.internal.StabilityInferred
import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

@StabilityInferred(parameters = 0)
class VideoUploadContract {
    interface View : BaseView {
        /**
         * The success flag tells the view which way the flow continues.
         */
        fun startNextStep(success: Boolean)

        fun showError()

        fun showSuccess()
    }

    interface Presenter : BasePresenter {
        fun publishResult(videoSelfieResult: VideoSelfieResult)

        fun uploadVideo()
    }
}
