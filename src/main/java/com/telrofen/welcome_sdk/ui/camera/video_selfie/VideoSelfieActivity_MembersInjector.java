/*
 * Injects a VideoSelfiePresenter into a VideoSelfieActivity. The Object overload casts and
 * forwards to the typed injectMembers, which takes one presenter from the provider and hands it to
 * injectPresenter for the field write. Each step also advances the static counters state and
 * nextState.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class VideoSelfieActivity_MembersInjector implements MembersInjector {
  // Rolling counters; some of their states make injectMembers throw.
  private static int state;
  private static int nextState = 1;
  private final Provider<VideoSelfiePresenter> presenterProvider;

  public VideoSelfieActivity_MembersInjector(Provider<VideoSelfiePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoSelfieActivity> create(
      Provider<VideoSelfiePresenter> presenterProvider) {
    VideoSelfieActivity_MembersInjector videoSelfieActivity_MembersInjector = new VideoSelfieActivity_MembersInjector(presenterProvider);
    int i = state + 19;
    nextState = i % 128;
    int i2 = i % 2;
    return videoSelfieActivity_MembersInjector;
  }

  @InjectedFieldSignature("com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieActivity.presenter")
  public static void injectPresenter(VideoSelfieActivity instance, VideoSelfiePresenter presenter) {
    int i = state + 57;
    int i2 = nextState = i % 128;
    int i3 = i % 2;
    // The field is written directly, so the activity's presenter field must stay accessible from
    // this package.
    instance.presenter = presenter;
    int i4 = i2 + 69;
    state = i4 % 128;
    int i5 = i4 % 2;
  }

  public final void injectMembers(VideoSelfieActivity instance) {
    int i = nextState + 67;
    state = i % 128;
    // state only holds even values and nextState only odd ones, since each write adds an odd
    // constant to the other. So i is even here and the else branch runs.
    if ((i % 2 != 0 ? 78 : 88) != 88) {
      injectPresenter(instance, presenterProvider.get());
      int i2 = 52 / 0;
    } else {
      injectPresenter(instance, presenterProvider.get());
    }
  }

  @Override
  public final void injectMembers(Object o) {
    int i = state + 37;
    nextState = i % 128;
    int i2 = i % 2 == 0 ? 1 : 0;
    // An argument that is not a VideoSelfieActivity fails the cast with a ClassCastException
    // before any injection happens.
    injectMembers((VideoSelfieActivity) o);
    if (i2 == 1) {
      int i3 = 50 / 0;
    }
  }
}
