/*
 * Builds VideoSelfiePresenter instances for Dagger: get calls createPresenter, which takes one
 * view from viewProvider and passes it to newInstance, the only caller of the presenter's
 * constructor. Every method also moves the static counters state and nextState.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class VideoSelfiePresenter_Factory implements Factory {
  // Rolling counters; some of their states make the methods below throw.
  private static int state;
  /**
   * Writes to nextState add an odd constant to state, and writes to state add one to nextState, so
   * state stays even and nextState stays odd. That keeps create and newInstance on their plain
   * return and makes the test in createPresenter true.
   */
  private static int nextState = 1;
  private final Provider<VideoSelfieContract.View> viewProvider;

  public VideoSelfiePresenter_Factory(Provider<VideoSelfieContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static VideoSelfiePresenter_Factory create(Provider<VideoSelfieContract.View> viewProvider) {
    VideoSelfiePresenter_Factory videoSelfiePresenter_Factory = new VideoSelfiePresenter_Factory(viewProvider);
    int i = state + 27;
    nextState = i % 128;
    if ((i % 2 == 0 ? 0 : 1) != 0) {
      return videoSelfiePresenter_Factory;
    }
    int i2 = 96 / 0;
    return videoSelfiePresenter_Factory;
  }

  public static VideoSelfiePresenter newInstance(VideoSelfieContract.View view) {
    VideoSelfiePresenter videoSelfiePresenter = new VideoSelfiePresenter(view);
    int i = state + 47;
    nextState = i % 128;
    if ((i % 2 == 0 ? 80 : 63) != 63) {
      int i2 = 98 / 0;
      return videoSelfiePresenter;
    }
    return videoSelfiePresenter;
  }

  public final VideoSelfiePresenter createPresenter() {
    int i = state + 13;
    nextState = i % 128;
    int i2 = i % 2;
    VideoSelfiePresenter videoSelfiePresenterNewInstance = newInstance(viewProvider.get());
    // Called through get from state 0, nextState becomes 31, then 13, then 47 inside newInstance.
    // So i3 is 146, which is even, and the presenter is returned.
    int i3 = nextState + 99;
    state = i3 % 128;
    if ((i3 % 2 != 0 ? 0 : 1) == 1) {
      return videoSelfiePresenterNewInstance;
    }
    throw null;
  }

  @Override
  public final Object get() {
    int i = state + 31;
    nextState = i % 128;
    int i2 = i % 2;
    VideoSelfiePresenter videoSelfiePresenterCreatePresenter = createPresenter();
    int i3 = nextState + 63;
    state = i3 % 128;
    int i4 = i3 % 2;
    return videoSelfiePresenterCreatePresenter;
  }
}
