package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity_MembersInjector;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Each inject call creates a new presenter, from the repository component's repository, selfie face
 * detector and recognition manager and the module's view, and a new video streaming manager.
 */
@DaggerGenerated
public final class DaggerSelfieComponent implements SelfieComponent {
  private final SelfiePresenterModule selfiePresenterModule;

  private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

  private DaggerSelfieComponent(SelfiePresenterModule selfiePresenterModuleParam,
      IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponentParam) {
    this.selfiePresenterModule = selfiePresenterModuleParam;
    this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private SelfiePresenter selfiePresenter() {
    return SelfiePresenter_Factory.newInstance(
        Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()),
        Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getSelfieFaceDetector()),
        Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getRecogManager()),
        SelfiePresenterModule_ProvideSelfieViewFactory.provideSelfieView(selfiePresenterModule));
  }

  @CanIgnoreReturnValue
  private SelfieActivity injectSelfieActivity(SelfieActivity instance) {
    CameraActivity_MembersInjector.injectVideoStreamingManager(instance, VideoStreamingManager_Factory.newInstance(
        Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getApplication()),
        Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository())));
    SelfieActivity_MembersInjector.injectMSelfiePresenter(instance, selfiePresenter());
    return instance;
  }

  @Override
  public void inject(SelfieActivity activity) {
    injectSelfieActivity(activity);
  }

  public static final class Builder {
    private SelfiePresenterModule selfiePresenterModule;

    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private Builder() {
    }

    public Builder selfiePresenterModule(SelfiePresenterModule selfiePresenterModule) {
      this.selfiePresenterModule = Preconditions.checkNotNull(selfiePresenterModule);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent component) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(component);
      return this;
    }

    public SelfieComponent build() {
      Preconditions.checkBuilderRequirement(selfiePresenterModule, SelfiePresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new DaggerSelfieComponent(selfiePresenterModule, incodeWelcomeRepositoryComponent);
    }
  }
}
