package com.telrofen.welcome_sdk.ui.user_consent;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;
import com.telrofen.welcome_sdk.commons.scopes.ActivityScope;

import dagger.Component;

/**
 * Dagger component with activity scope that injects a UserConsentActivity from
 * UserConsentPresenterModule and from the bindings of the repository component it depends on.
 */
@ActivityScope
@Component(
        dependencies = {IncodeWelcomeRepositoryComponent.class},
        modules = {UserConsentPresenterModule.class}
)
public interface UserConsentComponent {
    void inject(UserConsentActivity activity);
}
