package com.telrofen.welcome_sdk.ui.ml_consent

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent
import com.telrofen.welcome_sdk.commons.scopes.ActivityScope
import dagger.Component

@ActivityScope
@Component(
        modules = [MachineLearningConsentPresenterModule::class],
        dependencies = [IncodeWelcomeRepositoryComponent::class]
)
internal interface MachineLearningConsentComponent {
    fun inject(activity: MachineLearningConsentActivity)
}
