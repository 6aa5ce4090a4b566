/*
 * Gives the Dagger graph the government validation view passed to this module, so
 * GovernmentValidationPresenter can receive it through injection.
 */
package com.telrofen.welcome_sdk.ui.government_validation

import androidx.compose.runtime.internal.StabilityInferred

import dagger.Module
import dagger.Provides

@Module
@StabilityInferred(parameters = 0)
class GovernmentValidationPresenterModule(private val view: GovernmentValidationContract.View) {

	@Provides
	fun provideLoginView(): GovernmentValidationContract.View {
		return view
	}
}
