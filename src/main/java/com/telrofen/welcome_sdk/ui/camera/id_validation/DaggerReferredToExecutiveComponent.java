package com.telrofen.welcome_sdk.ui.camera.id_validation;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * The ReferredToExecutiveComponent graph: each inject call gives the activity a new presenter built
 * from the repository component's repository and the module's view.
 */
@DaggerGenerated
public final class DaggerReferredToExecutiveComponent implements ReferredToExecutiveComponent {
  private final ReferredToExecutivePresenterModule module;

  private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

  private DaggerReferredToExecutiveComponent(ReferredToExecutivePresenterModule module,
      IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
    this.module = module;
    this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  private ReferredToExecutivePresenter presenter() {
    return ReferredToExecutivePresenter_Factory.newInstance(
        Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()),
        ReferredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory.provideReferredToExecutiveView(module));
  }

  @Override
  public void inject(ReferredToExecutiveActivity activity) {
    ReferredToExecutiveActivity_MembersInjector.injectMPresenter(activity, presenter());
  }

  public static final class Builder {
    private ReferredToExecutivePresenterModule module;

    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private Builder() {
    }

    public Builder referredToExecutivePresenterModule(ReferredToExecutivePresenterModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent component) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(component);
      return this;
    }

    public ReferredToExecutiveComponent build() {
      Preconditions.checkBuilderRequirement(module, ReferredToExecutivePresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new DaggerReferredToExecutiveComponent(module, incodeWelcomeRepositoryComponent);
    }
  }
}
