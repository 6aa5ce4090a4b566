package com.telrofen.welcome_sdk.ui.geolocation

import androidx.compose.runtime.internal.StabilityInferred
import dagger.Module
import dagger.Provides

@StabilityInferred(parameters = 0)
@Module
internal class GeolocationPresenterModule(view: GeolocationContract.View) {
    val mView: GeolocationContract.View = view

    @Provides
    fun provideGeolocationView(): GeolocationContract.View {
        return mView
    }
}
