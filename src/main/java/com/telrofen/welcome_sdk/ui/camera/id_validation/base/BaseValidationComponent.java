/*
 * Dagger component in activity scope that takes its bindings from IncodeWelcomeRepositoryComponent
 * and BaseValidationPresenterModule, and injects fields into a BaseValidationActivity or a
 * VideoStreamingManager.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;
import com.telrofen.welcome_sdk.commons.scopes.ActivityScope;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;

import dagger.Component;

@ActivityScope
@Component(dependencies = IncodeWelcomeRepositoryComponent.class, modules = BaseValidationPresenterModule.class)
public interface BaseValidationComponent {
    void inject(BaseValidationActivity baseValidationActivity);

    void inject(VideoStreamingManager videoStreamingManager);

}
