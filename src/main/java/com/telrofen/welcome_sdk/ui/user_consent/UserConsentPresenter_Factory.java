/*
 * Builds UserConsentPresenter instances for Dagger from two providers, one for the repository and
 * one for the consent view. The static create method wraps the providers in a factory, and get()
 * asks each provider for a value on every call and passes both to newInstance, so each get()
 * yields a new presenter.
 */
package com.telrofen.welcome_sdk.ui.user_consent;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UserConsentPresenter_Factory implements Factory<UserConsentPresenter> {
  private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;

  private final Provider<UserConsentContract.View> viewProvider;

  public UserConsentPresenter_Factory(Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider, Provider<UserConsentContract.View> viewProvider) {
    this.mIncodeWelcomeRepositoryProvider = mIncodeWelcomeRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Only stores the providers; neither provider is queried until get() runs.
   */
  public static UserConsentPresenter_Factory create(
      Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider,
      Provider<UserConsentContract.View> viewProvider) {
    UserConsentPresenter_Factory factory = new UserConsentPresenter_Factory(mIncodeWelcomeRepositoryProvider, viewProvider);
    return factory;
  }

  /**
   * Lets callers build the presenter directly from ready values without going through any
   * provider.
   */
  public static UserConsentPresenter newInstance(IncodeWelcomeRepository mIncodeWelcomeRepository,
      UserConsentContract.View view) {
    UserConsentPresenter userConsentPresenter = new UserConsentPresenter(mIncodeWelcomeRepository, view);
    return userConsentPresenter;
  }

  @Override
  public UserConsentPresenter get() {
    UserConsentPresenter userConsentPresenter = newInstance(mIncodeWelcomeRepositoryProvider.get(), viewProvider.get());
    return userConsentPresenter;
  }
}
