package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Each inject call creates a new presenter, from the repository component's repository, ID capture
 * kit, selfie face detector and recognition manager and the module's view.
 */
@DaggerGenerated
public final class DaggerVideoRecordingComponent implements VideoRecordingComponent {
  private final VideoRecordingPresenterModule videoRecordingPresenterModule;

  private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

  private DaggerVideoRecordingComponent(VideoRecordingPresenterModule videoRecordingPresenterModuleParam,
      IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponentParam) {
    this.videoRecordingPresenterModule = videoRecordingPresenterModuleParam;
    this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private VideoRecordingPresenter videoRecordingPresenter() {
    return VideoRecordingPresenter_Factory.newInstance(
        Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()),
        Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIdCaptureKitObservable()),
        Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getSelfieFaceDetector()),
        VideoRecordingPresenterModule_ProvidesVideoSelfieViewFactory.providesVideoSelfieView(videoRecordingPresenterModule),
        Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getRecogManager()));
  }

  @CanIgnoreReturnValue
  private VideoRecordingFragment injectVideoRecordingFragment(VideoRecordingFragment instance) {
    VideoRecordingFragment_MembersInjector.injectMPresenter(instance, videoRecordingPresenter());
    return instance;
  }

  @Override
  public void inject(VideoRecordingFragment fragment) {
    injectVideoRecordingFragment(fragment);
  }

  public static final class Builder {
    private VideoRecordingPresenterModule videoRecordingPresenterModule;

    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private Builder() {
    }

    public Builder videoRecordingPresenterModule(VideoRecordingPresenterModule videoRecordingPresenterModule) {
      this.videoRecordingPresenterModule = Preconditions.checkNotNull(videoRecordingPresenterModule);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent component) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(component);
      return this;
    }

    public VideoRecordingComponent build() {
      Preconditions.checkBuilderRequirement(videoRecordingPresenterModule, VideoRecordingPresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new DaggerVideoRecordingComponent(videoRecordingPresenterModule, incodeWelcomeRepositoryComponent);
    }
  }
}
