/*
 * Creates VideoUploadPresenter instances for Dagger from two providers, the repository and the
 * upload view. get reads both providers on each call and passes the values to newInstance.
 * newInstance calls the presenter constructor with the repository first and the view second, so
 * each get builds a new presenter.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class VideoUploadPresenter_Factory implements Factory<VideoUploadPresenter> {
  private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;

  private final Provider<VideoUploadContract.View> mViewProvider;

  public VideoUploadPresenter_Factory(Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider,
      Provider<VideoUploadContract.View> mViewProvider) {
    this.mIncodeWelcomeRepositoryProvider = mIncodeWelcomeRepositoryProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public VideoUploadPresenter get() {
    return newInstance(mIncodeWelcomeRepositoryProvider.get(), mViewProvider.get());
  }

  public static VideoUploadPresenter_Factory create(
      Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider,
      Provider<VideoUploadContract.View> mViewProvider) {
    return new VideoUploadPresenter_Factory(mIncodeWelcomeRepositoryProvider, mViewProvider);
  }

  /**
   * newInstance lets a caller that already holds the repository and view build a presenter
   * directly, without going through the providers.
   */
  public static VideoUploadPresenter newInstance(IncodeWelcomeRepository mIncodeWelcomeRepository,
      VideoUploadContract.View mView) {
    return new VideoUploadPresenter(mIncodeWelcomeRepository, mView);
  }
}
