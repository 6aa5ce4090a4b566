package com.telrofen.welcome_sdk.ui.geolocation;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * The GeolocationComponent graph: each inject call gives the activity a new presenter built from the
 * repository component's repository and the module's view.
 */
@DaggerGenerated
public final class DaggerGeolocationComponent implements GeolocationComponent {
  private final GeolocationPresenterModule module;

  private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

  private DaggerGeolocationComponent(GeolocationPresenterModule module,
      IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
    this.module = module;
    this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  private GeolocationPresenter presenter() {
    return GeolocationPresenter_Factory.newInstance(
        Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()),
        GeolocationPresenterModule_ProvideGeolocationViewFactory.provideGeolocationView(module));
  }

  @Override
  public void inject(GeolocationActivity activity) {
    GeolocationActivity_MembersInjector.injectMPresenter(activity, presenter());
  }

  public static final class Builder {
    private GeolocationPresenterModule module;

    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private Builder() {
    }

    public Builder geolocationPresenterModule(GeolocationPresenterModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent component) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(component);
      return this;
    }

    public GeolocationComponent build() {
      Preconditions.checkBuilderRequirement(module, GeolocationPresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new DaggerGeolocationComponent(module, incodeWelcomeRepositoryComponent);
    }
  }
}
