/*
 * Sets the presenter field on an existing ReviewPhotoActivity. injectMembers fetches a presenter
 * from the provider and hands it to injectMReviewPhotoPresenter, which writes the field directly.
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ReviewPhotoActivity_MembersInjector implements MembersInjector<ReviewPhotoActivity> {
  private final Provider<ReviewPhotoPresenter> mReviewPhotoPresenterProvider;

  public ReviewPhotoActivity_MembersInjector(
      Provider<ReviewPhotoPresenter> mReviewPhotoPresenterProvider) {
    this.mReviewPhotoPresenterProvider = mReviewPhotoPresenterProvider;
  }

  public static MembersInjector<ReviewPhotoActivity> create(
      Provider<ReviewPhotoPresenter> mReviewPhotoPresenterProvider) {
    return new ReviewPhotoActivity_MembersInjector(mReviewPhotoPresenterProvider);
  }

  @Override
  public void injectMembers(ReviewPhotoActivity instance) {
    // This class assigns the field only here, so any activity code that uses the presenter must
    // run after injection.
    injectMReviewPhotoPresenter(instance, mReviewPhotoPresenterProvider.get());
  }

  @InjectedFieldSignature("com.telrofen.welcome_sdk.ui.camera.review_photo.ReviewPhotoActivity.mReviewPhotoPresenter")
  public static void injectMReviewPhotoPresenter(ReviewPhotoActivity instance,
      ReviewPhotoPresenter mReviewPhotoPresenter) {
    // A plain field write from another class, so the field must not be private.
    instance.mReviewPhotoPresenter = mReviewPhotoPresenter;
  }
}
