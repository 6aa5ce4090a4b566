/*
 * Dagger factory that builds a new SelfieScanModuleRepository from a DelayedOnboardingDatabase
 * given by a Provider; get delegates to provideRepository, which fetches the database and hands it
 * to the static newInstance.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SelfieScanModuleRepository_Factory implements Factory<SelfieScanModuleRepository> {
  private final Provider<DelayedOnboardingDatabase> dbProvider;

  public SelfieScanModuleRepository_Factory(Provider<DelayedOnboardingDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public SelfieScanModuleRepository get() {
    return provideRepository();
  }

  public static SelfieScanModuleRepository_Factory create(
      Provider<DelayedOnboardingDatabase> dbProvider) {
    return new SelfieScanModuleRepository_Factory(dbProvider);
  }

  public static SelfieScanModuleRepository newInstance(DelayedOnboardingDatabase db) {
    return new SelfieScanModuleRepository(db);
  }

  public SelfieScanModuleRepository provideRepository() {
    // Calls dbProvider.get on every request, so each get builds a fresh repository; whether they
    // share one database depends on the provider.
    return newInstance(dbProvider.get());
  }
}
