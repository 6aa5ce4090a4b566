package com.telrofen.welcome_sdk.ui.camera.video_selfie

import com.telrofen.welcome_sdk.commons.scopes.ActivityScope
import dagger.Component

/**
 * The video selfie screen's graph: its presenter needs only the screen.
 */
@ActivityScope
@Component(modules = [VideoSelfiePresenterModule::class])
interface VideoSelfieComponent {
    fun inject(activity: VideoSelfieActivity)
}
