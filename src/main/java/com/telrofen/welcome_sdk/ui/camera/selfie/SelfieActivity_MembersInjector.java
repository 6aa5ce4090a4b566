/*
 * Injects a SelfieActivity with two dependencies: a video streaming manager, set through the
 * camera activity's static injector, and a selfie presenter, written straight into its
 * mSelfiePresenter field. Providers are stored rather than instances, so each value is fetched
 * only when injection runs. Most methods also move two shared static counters, and the parity of
 * the new value picks whether the call returns or throws.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.ui.camera.CameraActivity_MembersInjector;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelfieActivity_MembersInjector implements MembersInjector {
  // Opaque counters updated on each call; their parity steers the control flow.
  private static int opaqueCounter = 0;
  private static int opaqueState = 1;

  private final Provider<VideoStreamingManager> videoStreamingManagerProvider;

  private final Provider<SelfiePresenter> mSelfiePresenterProvider;

  public SelfieActivity_MembersInjector(Provider<VideoStreamingManager> videoStreamingManagerProvider,
      Provider<SelfiePresenter> mSelfiePresenterProvider) {
    this.videoStreamingManagerProvider = videoStreamingManagerProvider;
    this.mSelfiePresenterProvider = mSelfiePresenterProvider;
  }

  public static MembersInjector<SelfieActivity> create(
      Provider<VideoStreamingManager> videoStreamingManagerProvider,
      Provider<SelfiePresenter> mSelfiePresenterProvider) {
    MembersInjector<SelfieActivity> create = new SelfieActivity_MembersInjector(videoStreamingManagerProvider, mSelfiePresenterProvider);
    // With opaqueCounter at its starting 0, i is 121, which is odd, so the new injector is
    // returned; an even sum ends in throw null instead.
    int i = opaqueCounter + 121;
    opaqueState = i % 128;
    boolean z = i % 2 != 0;
    if (z) {
      return create;
    }
    throw null;
  }

  public final void injectMembers(SelfieActivity instance) {
    int i = opaqueState + 59;
    opaqueCounter = i % 128;
    // Each Provider.get() runs once per injection, and the video streaming manager is set before
    // the presenter.
    CameraActivity_MembersInjector.injectVideoStreamingManager(instance, videoStreamingManagerProvider.get());
    injectMSelfiePresenter(instance, mSelfiePresenterProvider.get());
    int i2 = opaqueState + 123;
    opaqueCounter = i2 % 128;
    if (i2 % 2 == 0) {
      return;
    }
    throw null;
  }

  @InjectedFieldSignature("com.telrofen.welcome_sdk.ui.camera.selfie.SelfieActivity.mSelfiePresenter")
  public static void injectMSelfiePresenter(SelfieActivity instance, SelfiePresenter mSelfiePresenter) {
    int i = opaqueState + 113;
    opaqueCounter = i % 128;
    boolean z2 = i % 2 == 0;
    // The field is assigned before the parity test, so the presenter is already set even when the
    // call then throws.
    instance.mSelfiePresenter = mSelfiePresenter;
    if (z2) {
      return;
    }
    throw null;
  }

  @Override
  public final void injectMembers(Object obj) {
    int i = opaqueCounter + 57;
    opaqueState = i % 128;
    // The cast throws ClassCastException for any argument that is not a SelfieActivity; this
    // overload has no throwing branch of its own.
    injectMembers((SelfieActivity) obj);
    int i2 = opaqueCounter + 91;
    opaqueState = i2 % 128;
  }
}
