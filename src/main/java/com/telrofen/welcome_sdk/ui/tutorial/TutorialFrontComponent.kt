/*
 * Activity-scoped Dagger graph that joins the repository component and TutorialPresenterModule to
 * inject TutorialFrontActivity. The back and passport graphs use the same module.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent
import com.telrofen.welcome_sdk.commons.scopes.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [IncodeWelcomeRepositoryComponent::class], modules = [TutorialPresenterModule::class])
interface TutorialFrontComponent {
    fun inject(activity: TutorialFrontActivity)
}
