package com.telrofen.welcome_sdk.ui.camera.id_validation

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent
import com.telrofen.welcome_sdk.commons.scopes.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(ProcessIdPresenterModule::class),
        dependencies = arrayOf(IncodeWelcomeRepositoryComponent::class))
interface ProcessIdComponent {
    fun inject(activity: ProcessIdActivity)
}
