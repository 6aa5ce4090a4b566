package com.telrofen.welcome_sdk.ui.tutorial;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * The IDTypeChooserComponent graph: each inject call gives the screen a new presenter built from the repository
 * component's repository and the module's view.
 */
@DaggerGenerated
public final class DaggerIDTypeChooserComponent implements IDTypeChooserComponent {
  private final IDTypeChooserPresenterModule module;

  private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

  private DaggerIDTypeChooserComponent(IDTypeChooserPresenterModule module,
      IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
    this.module = module;
    this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  private IDTypeChooserPresenter presenter() {
    return IDTypeChooserPresenter_Factory.newInstance(
        Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()),
        IDTypeChooserPresenterModule_ProvideIDTypeChooserViewFactory.provideIDTypeChooserView(module));
  }

  @Override
  public void inject(IDTypeChooserActivity activity) {
    activity.presenter = presenter();
  }

  public static final class Builder {
    private IDTypeChooserPresenterModule module;

    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private Builder() {
    }

    public Builder iDTypeChooserPresenterModule(IDTypeChooserPresenterModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent component) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(component);
      return this;
    }

    public IDTypeChooserComponent build() {
      Preconditions.checkBuilderRequirement(module, IDTypeChooserPresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new DaggerIDTypeChooserComponent(module, incodeWelcomeRepositoryComponent);
    }
  }
}
