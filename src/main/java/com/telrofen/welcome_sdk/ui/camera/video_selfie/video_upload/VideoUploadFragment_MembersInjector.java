/*
 * Fills the mPresenter field of a VideoUploadFragment from a presenter provider. injectMembers
 * fetches one presenter per call and hands it to injectMPresenter, which writes the field
 * directly. The field stays unset until injection runs, so the fragment must be injected before it
 * touches mPresenter.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class VideoUploadFragment_MembersInjector implements MembersInjector<VideoUploadFragment> {
  private final Provider<VideoUploadPresenter> mPresenterProvider;

  public VideoUploadFragment_MembersInjector(Provider<VideoUploadPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoUploadFragment> create(
      Provider<VideoUploadPresenter> mPresenterProvider) {
    return new VideoUploadFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoUploadFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload.VideoUploadFragment.mPresenter")
  public static void injectMPresenter(VideoUploadFragment instance,
      VideoUploadPresenter mPresenter) {
    // This is a plain field write from the same package, so mPresenter must not be private in
    // VideoUploadFragment.
    instance.mPresenter = mPresenter;
  }
}
