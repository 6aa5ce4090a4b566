package com.telrofen.welcome_sdk.ui.name

import dagger.Module
import dagger.Provides

@Module
class NamePresenterModule(
    private val view: NameContract.View,
) {
    @Provides
    fun provideNameView(): NameContract.View = view
}
