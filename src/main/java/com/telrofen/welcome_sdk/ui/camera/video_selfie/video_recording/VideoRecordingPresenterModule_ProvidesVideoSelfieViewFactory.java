/*
 * Supplies the video recording screen's view to Dagger by asking the held module for it through
 * provideView. Nothing is cached, so each get call goes back to the module.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class VideoRecordingPresenterModule_ProvidesVideoSelfieViewFactory implements Factory<VideoRecordingContract.View> {
  private final VideoRecordingPresenterModule module;

  public VideoRecordingPresenterModule_ProvidesVideoSelfieViewFactory(
      VideoRecordingPresenterModule module) {
    this.module = module;
  }

  @Override
  public VideoRecordingContract.View get() {
    return providesVideoSelfieView(module);
  }

  public static VideoRecordingPresenterModule_ProvidesVideoSelfieViewFactory create(
      VideoRecordingPresenterModule module) {
    return new VideoRecordingPresenterModule_ProvidesVideoSelfieViewFactory(module);
  }

  public static VideoRecordingContract.View providesVideoSelfieView(
      VideoRecordingPresenterModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if provideView returns null, so a
    // missing view fails here at injection instead of later inside the presenter that receives it.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
