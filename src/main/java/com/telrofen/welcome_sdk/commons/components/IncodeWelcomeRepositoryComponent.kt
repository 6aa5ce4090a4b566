package com.telrofen.welcome_sdk.commons.components

import com.telrofen.welcome_sdk.commons.modules.IncodeWelcomeRepositoryModule
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import dagger.Component

@ApplicationScope
@Component(
    dependencies = [BaseComponent::class],
    modules = [IncodeWelcomeRepositoryModule::class, RetrofitRestApiModule::class]
)
interface IncodeWelcomeRepositoryComponent {
    val incodeRepository: IncodeWelcomeRepository
}
