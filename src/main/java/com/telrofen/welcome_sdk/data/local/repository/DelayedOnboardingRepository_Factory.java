/*
 * Supplies DelayedOnboardingRepository instances for dependency injection. It holds a provider for
 * the database and one for the Application, and resolves both only when get is called. Every get
 * call builds a new repository from whatever the providers return at that moment, so any
 * single-instance behaviour has to come from a wrapper around this factory.
 */
package com.telrofen.welcome_sdk.data.local.repository;

import android.app.Application;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DelayedOnboardingRepository_Factory implements Factory<DelayedOnboardingRepository> {
  private final Provider<DelayedOnboardingDatabase> dbProvider;

  private final Provider<Application> applicationProvider;

  public DelayedOnboardingRepository_Factory(Provider<DelayedOnboardingDatabase> dbProvider,
      Provider<Application> applicationProvider) {
    this.dbProvider = dbProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DelayedOnboardingRepository get() {
    // Java evaluates arguments left to right, so the database is resolved before the Application.
    return newInstance(dbProvider.get(), applicationProvider.get());
  }

  public static DelayedOnboardingRepository_Factory create(
      Provider<DelayedOnboardingDatabase> dbProvider, Provider<Application> applicationProvider) {
    return new DelayedOnboardingRepository_Factory(dbProvider, applicationProvider);
  }

  public static DelayedOnboardingRepository newInstance(DelayedOnboardingDatabase db,
      Application application) {
    return new DelayedOnboardingRepository(db, application);
  }
}
