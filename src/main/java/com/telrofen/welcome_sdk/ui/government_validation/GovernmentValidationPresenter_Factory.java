/*
 * Builds a GovernmentValidationPresenter from a repository and a contract View, each taken from
 * its own provider. The constructor and create store both providers without calling them. get
 * reads the repository provider first, then the view provider, and passes both to newInstance,
 * which calls the presenter constructor. Callers that already hold both objects can use
 * newInstance directly.
 */
package com.telrofen.welcome_sdk.ui.government_validation;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GovernmentValidationPresenter_Factory implements Factory<GovernmentValidationPresenter> {
  private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;

  private final Provider<GovernmentValidationContract.View> viewProvider;

  public GovernmentValidationPresenter_Factory(
      Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
      Provider<GovernmentValidationContract.View> viewProvider) {
    this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public GovernmentValidationPresenter get() {
    // Every call builds a new presenter and pulls from both providers again, so nothing is cached
    // here.
    return newInstance(incodeWelcomeRepositoryProvider.get(), viewProvider.get());
  }

  public static GovernmentValidationPresenter_Factory create(
      Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
      Provider<GovernmentValidationContract.View> viewProvider) {
    return new GovernmentValidationPresenter_Factory(incodeWelcomeRepositoryProvider, viewProvider);
  }

  public static GovernmentValidationPresenter newInstance(
      IncodeWelcomeRepository incodeWelcomeRepository, GovernmentValidationContract.View view) {
    return new GovernmentValidationPresenter(incodeWelcomeRepository, view);
  }
}
