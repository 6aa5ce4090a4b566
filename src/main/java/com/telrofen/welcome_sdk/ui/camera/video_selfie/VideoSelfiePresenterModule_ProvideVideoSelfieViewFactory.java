/*
 * Provides the VideoSelfieContract.View for Dagger by asking VideoSelfiePresenterModule for it:
 * get calls createView, which calls the static provideVideoSelfieView with the stored module. Each
 * step also advances the static counters state and nextState.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory implements Factory {
  // Rolling counters; some of their states make the methods below throw.
  private static int state = 1;
  /**
   * Each write here adds an odd constant to state, and each write to state adds one to nextState.
   * So from 1 and 0, state stays odd and nextState stays even, and the parity tests in createView
   * and get rely on that.
   */
  private static int nextState;
  private final VideoSelfiePresenterModule module;

  public VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory(VideoSelfiePresenterModule module) {
    this.module = module;
  }

  public static VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory create(
      VideoSelfiePresenterModule module) {
    VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory videoSelfiePresenterModule_ProvideVideoSelfieViewFactory = new VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory(module);
    int i = state + 11;
    nextState = i % 128;
    int i2 = i % 2;
    return videoSelfiePresenterModule_ProvideVideoSelfieViewFactory;
  }

  public static VideoSelfieContract.View provideVideoSelfieView(VideoSelfiePresenterModule module) {
    int i = state + 117;
    nextState = i % 128;
    int i2 = i % 2;
    // A null from the module's provideVideoSelfieView is rejected here with a NullPointerException
    // rather than passed on to callers.
    VideoSelfieContract.View videoSelfieView = Preconditions.checkNotNullFromProvides(module.provideVideoSelfieView());
    int i3 = nextState + 125;
    state = i3 % 128;
    int i4 = i3 % 2;
    return videoSelfieView;
  }

  public final VideoSelfieContract.View createView() {
    int i = state + 3;
    nextState = i % 128;
    int i2 = i % 2;
    VideoSelfieContract.View videoSelfieViewProvideVideoSelfieView = provideVideoSelfieView(module);
    int i3 = state + 5;
    nextState = i3 % 128;
    if ((i3 % 2 != 0 ? 92 : 2) == 2) {
      return videoSelfieViewProvideVideoSelfieView;
    }
    throw null;
  }

  @Override
  public final Object get() {
    int i = nextState + 111;
    state = i % 128;
    // From the starting values, i is 111, so state becomes 111. After createView, nextState is
    // 102, then i2 is 197, which is odd, so the view is returned.
    if ((i % 2 == 0 ? 0 : 1) == 1) {
      VideoSelfieContract.View videoSelfieViewCreateView = createView();
      int i2 = nextState + 95;
      state = i2 % 128;
      if ((i2 % 2 == 0 ? 36 : 99) != 36) {
        return videoSelfieViewCreateView;
      }
      throw null;
    }
    createView();
    throw null;
  }
}
