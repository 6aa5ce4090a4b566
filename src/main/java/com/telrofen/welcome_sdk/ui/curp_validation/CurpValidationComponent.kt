package com.telrofen.welcome_sdk.ui.curp_validation

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent
import com.telrofen.welcome_sdk.commons.scopes.ActivityScope

import dagger.Component

/**
 * Toda Inyeccion de dependencias en la Actividad es delegada a este componente
 */
@ActivityScope
@Component(modules = [CurpValidationModule::class], dependencies = [IncodeWelcomeRepositoryComponent::class])
interface CurpValidationComponent {
    /**
     * Fields of the activity are filled from CurpValidationModule and the repository component
     * this one depends on.
     */
    fun inject(activityScope: CurpValidationActivity)
}
