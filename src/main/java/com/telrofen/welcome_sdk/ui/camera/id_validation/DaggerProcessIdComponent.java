/*
 * Connects a ProcessIdActivity to its presenter through Dagger. A Builder collects a
 * ProcessIdPresenterModule and an IncodeWelcomeRepositoryComponent, and build() checks that both
 * were set before handing them to the private constructor. inject() then creates a new
 * ProcessIdPresenter from the repository component's IncodeRepository and the module's view, and
 * stores it in the activity. Presenters are not cached, so every injection gets its own instance.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerProcessIdComponent implements ProcessIdComponent {

  private static int flowStep = 1;
  private static int flowSeed = 0;
  private final ProcessIdPresenterModule processIdPresenterModule;

  private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

  private final DaggerProcessIdComponent processIdComponent = this;

  private DaggerProcessIdComponent(ProcessIdPresenterModule processIdPresenterModuleParam,
      IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponentParam) {

    this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponentParam;
    this.processIdPresenterModule = processIdPresenterModuleParam;
  }

  public static Builder builder() {
    Builder builder = new Builder((byte) 0);
    int step = flowStep + 51;
    flowSeed = step % 128;
    return builder;
  }

  @CanIgnoreReturnValue
  private ProcessIdActivity injectProcessIdActivity(
      ProcessIdActivity instance) {

    int step = flowSeed + 43;
    flowStep = step % 128;
    // The presenter is built at this point for each call, so two activities injected by the same
    // component receive separate presenters.
    ProcessIdActivity_MembersInjector.injectMPresenter(instance, this.processIdPresenter());
    int next = flowStep + 31;
    flowSeed = next % 128;
    return instance;
  }

  private ProcessIdPresenter processIdPresenter() {
    // checkNotNullFromComponent throws if getIncodeRepository returns null, so a missing
    // repository fails at injection rather than later inside the presenter.
    ProcessIdPresenter presenter = new ProcessIdPresenter(Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()), ProcessIdPresenterModule_ProvideProcessIdViewFactory.provideProcessIdView(this.processIdPresenterModule));
    int step = flowSeed + 71;
    flowStep = step % 128;
    if (step % 2 != 0) {
      return presenter;
    }
    throw null;
  }

  @Override
  public final void inject(ProcessIdActivity activity) {
    int step = flowSeed + 111;
    flowStep = step % 128;
    boolean odd = step % 2 != 0;
    injectProcessIdActivity(activity);
    if (odd) {
      return;
    }
    throw null;
  }

  public static final class Builder {

    private static int builderStep = 1;
    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;
    private static int builderSeed = 0;
    private ProcessIdPresenterModule processIdPresenterModule;

    private Builder() {

    }

    /**
     * The byte argument is ignored. This package-visible constructor lets builder() reach the
     * private no-argument constructor.
     */
    Builder(byte b) {
      this();
    }

    public final ProcessIdComponent build() {
      // Both requirements are checked before construction. A builder that skipped either setter
      // fails here instead of producing a component that would fail on inject.
      Preconditions.checkBuilderRequirement(this.processIdPresenterModule, ProcessIdPresenterModule.class);
      Preconditions.checkBuilderRequirement(this.incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      DaggerProcessIdComponent component = new DaggerProcessIdComponent(this.processIdPresenterModule, this.incodeWelcomeRepositoryComponent);
      int step = builderStep + 29;
      builderSeed = step % 128;
      return component;
    }

    public final Builder incodeWelcomeRepositoryComponent(
        IncodeWelcomeRepositoryComponent component) {

      int step = builderStep + 27;
      builderSeed = step % 128;
      boolean even = step % 2 == 0;
      // checkNotNull rejects a null component at the setter, so the error points at this call
      // rather than at build().
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(component);
      if (even) {
        int next = builderSeed + 93;
        builderStep = next % 128;
        if (next % 2 != 0) {
          return this;
        }
        throw null;
      }
      throw null;
    }

    public final Builder processIdPresenterModule(ProcessIdPresenterModule processIdPresenterModule) {
      int step = builderStep + 109;
      builderSeed = step % 128;
      boolean odd = step % 2 != 0;
      // A null module is rejected at once, for the same reason as in the other setter.
      this.processIdPresenterModule = Preconditions.checkNotNull(processIdPresenterModule);
      if (!odd) {
        int next = builderSeed + 43;
        builderStep = next % 128;
        return this;
      }
      throw null;
    }
  }
}
