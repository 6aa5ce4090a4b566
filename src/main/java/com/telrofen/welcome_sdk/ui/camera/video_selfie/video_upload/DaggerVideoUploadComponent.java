package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Each inject call creates a new presenter from the repository component's repository and the
 * module's view.
 */
@DaggerGenerated
public final class DaggerVideoUploadComponent implements VideoUploadComponent {
  private final VideoUploadPresenterModule videoUploadPresenterModule;

  private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

  private DaggerVideoUploadComponent(VideoUploadPresenterModule videoUploadPresenterModuleParam,
      IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponentParam) {
    this.videoUploadPresenterModule = videoUploadPresenterModuleParam;
    this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private VideoUploadPresenter videoUploadPresenter() {
    return VideoUploadPresenter_Factory.newInstance(
        Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()),
        VideoUploadPresenterModule_ProvideVideoUploadViewFactory.provideVideoUploadView(videoUploadPresenterModule));
  }

  @CanIgnoreReturnValue
  private VideoUploadFragment injectVideoUploadFragment(VideoUploadFragment instance) {
    VideoUploadFragment_MembersInjector.injectMPresenter(instance, videoUploadPresenter());
    return instance;
  }

  @Override
  public void inject(VideoUploadFragment fragment) {
    injectVideoUploadFragment(fragment);
  }

  public static final class Builder {
    private VideoUploadPresenterModule videoUploadPresenterModule;

    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private Builder() {
    }

    public Builder videoUploadPresenterModule(VideoUploadPresenterModule videoUploadPresenterModule) {
      this.videoUploadPresenterModule = Preconditions.checkNotNull(videoUploadPresenterModule);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent component) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(component);
      return this;
    }

    public VideoUploadComponent build() {
      Preconditions.checkBuilderRequirement(videoUploadPresenterModule, VideoUploadPresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new DaggerVideoUploadComponent(videoUploadPresenterModule, incodeWelcomeRepositoryComponent);
    }
  }
}
