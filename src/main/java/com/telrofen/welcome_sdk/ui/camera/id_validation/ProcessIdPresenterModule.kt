/*
 * Dagger module that supplies the view passed at construction to ProcessIdPresenter's injected
 * constructor.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation

import dagger.Module
import dagger.Provides

@Module
class ProcessIdPresenterModule(val mView: ProcessIdContract.View) {

    @Provides
    fun provideProcessIdView(): ProcessIdContract.View {
        return mView
    }
}
