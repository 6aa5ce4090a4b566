/*
 * Supplies the video upload screen's view to Dagger by calling the module's provideVideoUploadView
 * each time get runs. No view is cached here.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class VideoUploadPresenterModule_ProvideVideoUploadViewFactory implements Factory<VideoUploadContract.View> {
  private final VideoUploadPresenterModule module;

  public VideoUploadPresenterModule_ProvideVideoUploadViewFactory(
      VideoUploadPresenterModule module) {
    this.module = module;
  }

  @Override
  public VideoUploadContract.View get() {
    return provideVideoUploadView(module);
  }

  public static VideoUploadPresenterModule_ProvideVideoUploadViewFactory create(
      VideoUploadPresenterModule module) {
    return new VideoUploadPresenterModule_ProvideVideoUploadViewFactory(module);
  }

  public static VideoUploadContract.View provideVideoUploadView(
      VideoUploadPresenterModule instance) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException,
    // so injection fails at once instead of handing the presenter a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoUploadView());
  }
}
