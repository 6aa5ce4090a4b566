/*
 * Builds a ReviewPhotoPresenter for Dagger from a repository provider and a view provider.
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ReviewPhotoPresenter_Factory implements Factory<ReviewPhotoPresenter> {
  private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;

  private final Provider<ReviewPhotoContract.View> mViewProvider;

  public ReviewPhotoPresenter_Factory(
      Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider,
      Provider<ReviewPhotoContract.View> mViewProvider) {
    this.mIncodeWelcomeRepositoryProvider = mIncodeWelcomeRepositoryProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public ReviewPhotoPresenter get() {
    // Both providers are resolved on every call, so each get makes a new presenter.
    // ReviewPhotoActivity_MembersInjector calls get once per injection.
    return newInstance(mIncodeWelcomeRepositoryProvider.get(), mViewProvider.get());
  }

  public static ReviewPhotoPresenter_Factory create(
      Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider,
      Provider<ReviewPhotoContract.View> mViewProvider) {
    return new ReviewPhotoPresenter_Factory(mIncodeWelcomeRepositoryProvider, mViewProvider);
  }

  public static ReviewPhotoPresenter newInstance(IncodeWelcomeRepository mIncodeWelcomeRepository,
      ReviewPhotoContract.View mView) {
    // Arguments go in the presenter constructor's order, repository first and then view. This lets
    // callers build a presenter from ready values without any providers.
    return new ReviewPhotoPresenter(mIncodeWelcomeRepository, mView);
  }
}
