/*
 * Dagger component at activity scope that builds video conference dependencies from the presenter
 * module and the repository component, then injects them into VideoConferenceActivity.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;
import com.telrofen.welcome_sdk.commons.scopes.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = IncodeWelcomeRepositoryComponent.class, modules = VideoConferencePresenterModule.class)
public interface VideoConferenceComponent {

    void inject(VideoConferenceActivity activity);
}
