/*
 * Supplies ReviewPhotoContract.View to Dagger by calling the module's provideView on every get.
 * The static methods let a component use this logic without holding a factory.
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ReviewPhotoPresenterModule_ProvideIdValidationViewFactory implements Factory<ReviewPhotoContract.View> {
  private final ReviewPhotoPresenterModule module;

  public ReviewPhotoPresenterModule_ProvideIdValidationViewFactory(
      ReviewPhotoPresenterModule module) {
    this.module = module;
  }

  @Override
  public ReviewPhotoContract.View get() {
    return provideIdValidationView(module);
  }

  public static ReviewPhotoPresenterModule_ProvideIdValidationViewFactory create(
      ReviewPhotoPresenterModule module) {
    return new ReviewPhotoPresenterModule_ProvideIdValidationViewFactory(module);
  }

  public static ReviewPhotoContract.View provideIdValidationView(ReviewPhotoPresenterModule instance) {
    // The module returns the object given to its constructor, so a null view passed there shows up
    // here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
