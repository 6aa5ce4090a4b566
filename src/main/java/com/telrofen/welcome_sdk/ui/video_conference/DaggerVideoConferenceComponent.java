package com.telrofen.welcome_sdk.ui.video_conference;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Each inject call creates a new presenter from the repository component's repository and the
 * module's view.
 */
@DaggerGenerated
public final class DaggerVideoConferenceComponent implements VideoConferenceComponent {
  private final VideoConferencePresenterModule videoConferencePresenterModule;

  private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

  private DaggerVideoConferenceComponent(VideoConferencePresenterModule videoConferencePresenterModuleParam,
      IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponentParam) {
    this.videoConferencePresenterModule = videoConferencePresenterModuleParam;
    this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(VideoConferenceActivity activity) {
    activity.presenter = VideoConferencePresenter_Factory.newInstance(
        Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()),
        VideoConferencePresenterModule_ProvideVideoConferenceViewFactory.provideVideoConferenceView(videoConferencePresenterModule));
  }

  public static final class Builder {
    private VideoConferencePresenterModule videoConferencePresenterModule;

    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private Builder() {
    }

    public Builder videoConferencePresenterModule(VideoConferencePresenterModule videoConferencePresenterModule) {
      this.videoConferencePresenterModule = Preconditions.checkNotNull(videoConferencePresenterModule);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent component) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(component);
      return this;
    }

    public VideoConferenceComponent build() {
      Preconditions.checkBuilderRequirement(videoConferencePresenterModule, VideoConferencePresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new DaggerVideoConferenceComponent(videoConferencePresenterModule, incodeWelcomeRepositoryComponent);
    }
  }
}
