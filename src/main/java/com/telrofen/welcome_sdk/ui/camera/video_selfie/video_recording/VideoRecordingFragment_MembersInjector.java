/*
 * Dagger-generated injector that fills VideoRecordingFragment's mPresenter field. create wraps a
 * presenter Provider, and injectMembers asks it for an instance on every call and assigns it
 * through the static injectMPresenter. The assignment is direct, so the fragment's field must stay
 * visible to this package.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class VideoRecordingFragment_MembersInjector implements MembersInjector<VideoRecordingFragment> {
  private final Provider<VideoRecordingPresenter> mPresenterProvider;

  public VideoRecordingFragment_MembersInjector(Provider<VideoRecordingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoRecordingFragment> create(
      Provider<VideoRecordingPresenter> mPresenterProvider) {
    return new VideoRecordingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoRecordingFragment instance) {
    // Each injection calls get(); whether repeated calls return the same presenter depends on how
    // the provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingFragment.mPresenter")
  public static void injectMPresenter(VideoRecordingFragment instance,
      VideoRecordingPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
