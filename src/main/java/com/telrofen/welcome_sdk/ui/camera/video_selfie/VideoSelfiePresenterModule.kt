/*
 * Dagger module that supplies the view given to its constructor, so the presenter's injected
 * constructor can receive it.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie

import androidx.compose.runtime.internal.StabilityInferred
import dagger.Module
import dagger.Provides

@StabilityInferred(parameters = 0)
@Module
class VideoSelfiePresenterModule(val view: VideoSelfieContract.View) {
    @Provides
    fun provideVideoSelfieView(): VideoSelfieContract.View {
        return view
    }
}
