/*
 * Gives Dagger the contract View by asking the stored module instance for it on every get call,
 * and fails rather than passing on a null. create wraps a module in this factory, while the static
 * provideLoginView returns the same value without needing a factory.
 */
package com.telrofen.welcome_sdk.ui.government_validation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class GovernmentValidationPresenterModule_ProvideLoginViewFactory implements Factory<GovernmentValidationContract.View> {
  private final GovernmentValidationPresenterModule module;

  public GovernmentValidationPresenterModule_ProvideLoginViewFactory(
      GovernmentValidationPresenterModule module) {
    this.module = module;
  }

  @Override
  public GovernmentValidationContract.View get() {
    return provideLoginView(module);
  }

  public static GovernmentValidationPresenterModule_ProvideLoginViewFactory create(
      GovernmentValidationPresenterModule module) {
    return new GovernmentValidationPresenterModule_ProvideLoginViewFactory(module);
  }

  public static GovernmentValidationContract.View provideLoginView(
      GovernmentValidationPresenterModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module's method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginView());
  }
}
