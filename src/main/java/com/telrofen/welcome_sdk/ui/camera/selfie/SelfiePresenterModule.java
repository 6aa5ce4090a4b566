package com.telrofen.welcome_sdk.ui.camera.selfie;

import dagger.Module;
import dagger.Provides;

/**
 * Hands Dagger the selfie screen the presenter is built for.
 */
@Module
public class SelfiePresenterModule {
    private final SelfieContract.View view;

    public SelfiePresenterModule(SelfieContract.View view) {
        this.view = view;
    }

    @Provides
    SelfieContract.View provideSelfieView() {
        return view;
    }
}
