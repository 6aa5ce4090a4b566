package com.telrofen.welcome_sdk.ui.ml_consent;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * The MachineLearningConsentComponent graph: each inject call gives the activity a new presenter built from the
 * repository component's repository and the module's view.
 */
@DaggerGenerated
public final class DaggerMachineLearningConsentComponent implements MachineLearningConsentComponent {
  private final MachineLearningConsentPresenterModule module;

  private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

  private DaggerMachineLearningConsentComponent(MachineLearningConsentPresenterModule module,
      IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
    this.module = module;
    this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  private MachineLearningConsentPresenter presenter() {
    return MachineLearningConsentPresenter_Factory.newInstance(
        Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()),
        MachineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory.provideMachineLearningConsentView(module));
  }

  @Override
  public void inject(MachineLearningConsentActivity activity) {
    MachineLearningConsentActivity_MembersInjector.injectPresenter(activity, presenter());
  }

  public static final class Builder {
    private MachineLearningConsentPresenterModule module;

    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private Builder() {
    }

    public Builder machineLearningConsentPresenterModule(MachineLearningConsentPresenterModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent component) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(component);
      return this;
    }

    public MachineLearningConsentComponent build() {
      Preconditions.checkBuilderRequirement(module, MachineLearningConsentPresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new DaggerMachineLearningConsentComponent(module, incodeWelcomeRepositoryComponent);
    }
  }
}
