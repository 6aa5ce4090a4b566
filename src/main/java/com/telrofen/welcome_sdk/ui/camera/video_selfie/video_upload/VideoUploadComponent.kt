/*
 * Activity-scoped Dagger component that injects VideoUploadFragment, using
 * IncodeWelcomeRepositoryComponent and VideoUploadPresenterModule.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent
import com.telrofen.welcome_sdk.commons.scopes.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [IncodeWelcomeRepositoryComponent::class], modules = [VideoUploadPresenterModule::class])
interface VideoUploadComponent {
    fun inject(fragment: VideoUploadFragment)
}
