package com.telrofen.welcome_sdk.ui.tutorial;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * The TutorialPassportComponent graph: each inject call gives the screen a new presenter built from the repository
 * component's repository and the module's view.
 */
@DaggerGenerated
public final class DaggerTutorialPassportComponent implements TutorialPassportComponent {
  private final TutorialPresenterModule module;

  private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

  private DaggerTutorialPassportComponent(TutorialPresenterModule module,
      IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
    this.module = module;
    this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  private TutorialFrontPresenter presenter() {
    return TutorialFrontPresenter_Factory.newInstance(
        Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()),
        TutorialPresenterModule_ProvideTutorialPresenterViewFactory.provideTutorialPresenterView(module));
  }

  @Override
  public void inject(TutorialPassportActivity activity) {
    TutorialPassportActivity_MembersInjector.injectMPresenter(activity, presenter());
  }

  public static final class Builder {
    private TutorialPresenterModule module;

    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private Builder() {
    }

    public Builder tutorialPresenterModule(TutorialPresenterModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent component) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(component);
      return this;
    }

    public TutorialPassportComponent build() {
      Preconditions.checkBuilderRequirement(module, TutorialPresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new DaggerTutorialPassportComponent(module, incodeWelcomeRepositoryComponent);
    }
  }
}
