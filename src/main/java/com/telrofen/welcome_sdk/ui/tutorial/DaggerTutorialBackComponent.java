package com.telrofen.welcome_sdk.ui.tutorial;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * The TutorialBackComponent graph: each inject call gives the screen a new presenter built from the repository
 * component's repository and the module's view.
 */
@DaggerGenerated
public final class DaggerTutorialBackComponent implements TutorialBackComponent {
  private final TutorialPresenterModule module;

  private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

  private DaggerTutorialBackComponent(TutorialPresenterModule module,
      IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
    this.module = module;
    this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  private TutorialBackPresenter presenter() {
    return TutorialBackPresenter_Factory.newInstance(
        Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()),
        TutorialPresenterModule_ProvideTutorialPresenterViewFactory.provideTutorialPresenterView(module));
  }

  @Override
  public void inject(TutorialBackActivity activity) {
    TutorialBackActivity_MembersInjector.injectMPresenter(activity, presenter());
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

    public TutorialBackComponent build() {
      Preconditions.checkBuilderRequirement(module, TutorialPresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new DaggerTutorialBackComponent(module, incodeWelcomeRepositoryComponent);
    }
  }
}
