/*
 * Activity-scoped Dagger component that builds the review-photo presenter from
 * ReviewPhotoPresenterModule and the repository component, then injects it into a
 * ReviewPhotoActivity.
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;
import com.telrofen.welcome_sdk.commons.scopes.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = IncodeWelcomeRepositoryComponent.class, modules = ReviewPhotoPresenterModule.class)
public interface ReviewPhotoComponent {
    void inject(ReviewPhotoActivity reviewActivity);
}
