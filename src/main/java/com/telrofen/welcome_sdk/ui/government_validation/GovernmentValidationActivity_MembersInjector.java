/*
 * Fills the activity's presenter field once the activity already exists. The constructor and
 * create only store the provider, and injectMembers asks it for a value on each call.
 * injectMPresenter does the actual assignment and can also be called directly with a presenter
 * that is already built.
 */
package com.telrofen.welcome_sdk.ui.government_validation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class GovernmentValidationActivity_MembersInjector implements MembersInjector<GovernmentValidationActivity> {
  private final Provider<GovernmentValidationPresenter> mPresenterProvider;

  public GovernmentValidationActivity_MembersInjector(
      Provider<GovernmentValidationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GovernmentValidationActivity> create(
      Provider<GovernmentValidationPresenter> mPresenterProvider) {
    return new GovernmentValidationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GovernmentValidationActivity instance) {
    // The provider is asked at injection time, not at construction, so what it returns decides
    // whether activities share one presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.telrofen.welcome_sdk.ui.government_validation.GovernmentValidationActivity.mPresenter")
  public static void injectMPresenter(GovernmentValidationActivity instance,
      GovernmentValidationPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
