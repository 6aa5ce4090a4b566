package com.telrofen.welcome_sdk.ui.camera.video_selfie;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Each inject call creates a new presenter for the module's view.
 */
@DaggerGenerated
public final class DaggerVideoSelfieComponent implements VideoSelfieComponent {
  private final VideoSelfiePresenterModule videoSelfiePresenterModule;

  private DaggerVideoSelfieComponent(VideoSelfiePresenterModule videoSelfiePresenterModuleParam) {
    this.videoSelfiePresenterModule = videoSelfiePresenterModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private VideoSelfiePresenter videoSelfiePresenter() {
    return VideoSelfiePresenter_Factory.newInstance(
        VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory.provideVideoSelfieView(videoSelfiePresenterModule));
  }

  @CanIgnoreReturnValue
  private VideoSelfieActivity injectVideoSelfieActivity(VideoSelfieActivity instance) {
    VideoSelfieActivity_MembersInjector.injectPresenter(instance, videoSelfiePresenter());
    return instance;
  }

  @Override
  public void inject(VideoSelfieActivity activity) {
    injectVideoSelfieActivity(activity);
  }

  public static final class Builder {
    private VideoSelfiePresenterModule videoSelfiePresenterModule;

    private Builder() {
    }

    public Builder videoSelfiePresenterModule(VideoSelfiePresenterModule videoSelfiePresenterModule) {
      this.videoSelfiePresenterModule = Preconditions.checkNotNull(videoSelfiePresenterModule);
      return this;
    }

    public VideoSelfieComponent build() {
      Preconditions.checkBuilderRequirement(videoSelfiePresenterModule, VideoSelfiePresenterModule.class);
      return new DaggerVideoSelfieComponent(videoSelfiePresenterModule);
    }
  }
}
