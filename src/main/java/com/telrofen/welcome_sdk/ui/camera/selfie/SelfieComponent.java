package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;
import com.telrofen.welcome_sdk.commons.scopes.ActivityScope;

import dagger.Component;

/**
 * The Dagger graph for one selfie screen.
 */
@ActivityScope
@Component(dependencies = IncodeWelcomeRepositoryComponent.class, modules = SelfiePresenterModule.class)
public interface SelfieComponent {

    void inject(SelfieActivity activity);
}
