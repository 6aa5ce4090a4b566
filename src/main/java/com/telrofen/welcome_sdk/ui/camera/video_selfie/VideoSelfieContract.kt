package com.telrofen.welcome_sdk.ui.camera.video_selfie

import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

/**
 * The video selfie screen and its presenter, which publishes the module's result.
 */
interface VideoSelfieContract {
    interface View : BaseView

    interface Presenter : BasePresenter {
        fun publishResult(result: VideoSelfieResult)
    }
}
