/*
 * Dagger component, activity-scoped, that injects ReferredToExecutiveActivity using bindings
 * exposed by IncodeWelcomeRepositoryComponent plus those from ReferredToExecutivePresenterModule.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent
import com.telrofen.welcome_sdk.commons.scopes.ActivityScope
import dagger.Component

@ActivityScope
@Component(
    dependencies = [(IncodeWelcomeRepositoryComponent::class)],
    modules = [(ReferredToExecutivePresenterModule::class)])
interface ReferredToExecutiveComponent {

    fun inject(activity: ReferredToExecutiveActivity)
}
