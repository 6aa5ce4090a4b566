package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity_MembersInjector;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * The BaseValidationComponent graph: each inject call gives the screen a new presenter built from
 * the repository component's repository, download bus and ID capture kit and the module's view,
 * and a video streaming manager.
 */
@DaggerGenerated
public final class DaggerBaseValidationComponent implements BaseValidationComponent {
  private final BaseValidationPresenterModule module;

  private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

  private DaggerBaseValidationComponent(BaseValidationPresenterModule module,
      IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
    this.module = module;
    this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  private BaseValidationPresenter presenter() {
    return BaseValidationPresenter_Factory.newInstance(
        Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()),
        Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getDownloadProgressBus()),
        Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIdCaptureKitObservable()),
        BaseValidationPresenterModule_ProvideBaseValidationViewFactory.provideBaseValidationView(module));
  }

  private VideoStreamingManager videoStreamingManager() {
    return VideoStreamingManager_Factory.newInstance(
        Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getApplication()),
        Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()));
  }

  @Override
  public void inject(BaseValidationActivity activity) {
    CameraActivity_MembersInjector.injectVideoStreamingManager(activity, videoStreamingManager());
    BaseValidationActivity_MembersInjector.injectMBaseValidationPresenter(activity, presenter());
  }

  @Override
  public void inject(VideoStreamingManager videoStreamingManager) {
  }

  public static final class Builder {
    private BaseValidationPresenterModule module;

    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private Builder() {
    }

    public Builder baseValidationPresenterModule(BaseValidationPresenterModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent component) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(component);
      return this;
    }

    public BaseValidationComponent build() {
      Preconditions.checkBuilderRequirement(module, BaseValidationPresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new DaggerBaseValidationComponent(module, incodeWelcomeRepositoryComponent);
    }
  }
}
