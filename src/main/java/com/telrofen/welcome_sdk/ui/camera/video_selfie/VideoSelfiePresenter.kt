/*
 * Presenter for the video selfie step, built by Dagger with its view, that passes each
 * VideoSelfieResult through the base presenter.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie

import androidx.compose.runtime.internal.StabilityInferred
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class VideoSelfiePresenter @Inject constructor(view: VideoSelfieContract.View) : BaseModulePresenter(view), VideoSelfieContract.Presenter {
    override fun onDestroy() {
        // Nothing to release.
    }

    override fun publishResult(result: VideoSelfieResult) {
        // Fetches the video selfie bus from the IncodeWelcome singleton on each call and hands it
        // to the base class's bus-taking overload.
        publishResult(IncodeWelcome.getInstance().videoSelfieBus, result)
    }
}
