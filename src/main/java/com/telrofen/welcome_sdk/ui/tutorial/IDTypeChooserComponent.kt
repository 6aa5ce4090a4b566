/*
 * Builds an activity-scoped Dagger graph from the repository component and the chooser presenter
 * module, and uses it to inject IDTypeChooserActivity.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent
import com.telrofen.welcome_sdk.commons.scopes.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [IncodeWelcomeRepositoryComponent::class], modules = [IDTypeChooserPresenterModule::class])
interface IDTypeChooserComponent {

    fun inject(activity: IDTypeChooserActivity)
}
