/*
 * Supplies a RecogManager to the dependency graph. get() calls getRecogManager(), which resolves
 * the Application and SharedPreferences from their providers and hands them, with the module, to
 * the static providesRecogKitManager. That method builds the manager through
 * FaceRecogModule.providesRecogKitManager and checks the result for null. This factory keeps no
 * instance between calls, so any single shared manager would have to come from the module or the
 * component. The two static counters are updated on every call.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;
import android.content.SharedPreferences;

import com.telrofen.welcome_sdk.commons.RecogManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FaceRecogModule_ProvidesRecogKitManagerFactory implements Factory {
  // Counters driving the branch checks below; some parity states end in a throw.
  private static int flowCounter;

  private static int flowState = 1;

  private final FaceRecogModule module;

  private final Provider<Application> applicationProvider;

  /**
   * SharedPreferences source; it is resolved alongside the Application on each getRecogManager()
   * call.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FaceRecogModule_ProvidesRecogKitManagerFactory(FaceRecogModule module,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public final Object get() {
    int i = flowState + 29;
    flowCounter = i % 128;
    if ((i % 2 != 0 ? 0 : 1) == 1) {
      return getRecogManager();
    }
    getRecogManager();
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  public final RecogManager getRecogManager() {
    int i = flowState + 23;
    flowCounter = i % 128;
    int i1 = i % 2;
    // Both providers are resolved at this point, on every call, so their current values are what
    // the module receives.
    RecogManager manager = providesRecogKitManager(module, applicationProvider.get(), sharedPreferencesProvider.get());
    int i2 = flowCounter + 79;
    flowState = i2 % 128;
    if ((i2 % 2 == 0 ? 1 : 0) != 0) {
      try {
        int i3 = 57 / 0;
        return manager;
      } catch (Throwable e) {
        throw e;
      }
    }
    return manager;
  }

  /**
   * Static wiring entry point; it stores the module and both providers without resolving them.
   */
  public static FaceRecogModule_ProvidesRecogKitManagerFactory create(FaceRecogModule module,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    FaceRecogModule_ProvidesRecogKitManagerFactory factory = new FaceRecogModule_ProvidesRecogKitManagerFactory(module, applicationProvider, sharedPreferencesProvider);
    int i = flowCounter + 99;
    flowState = i % 128;
    if ((i % 2 == 0 ? 0 : 1) != 1) {
      try {
        int i1 = 41 / 0;
        return factory;
      } catch (Throwable e) {
        throw e;
      }
    }
    return factory;
  }

  public static RecogManager providesRecogKitManager(FaceRecogModule instance,
      Application application, SharedPreferences sharedPreferences) {
    int i = flowCounter + 1;
    flowState = i % 128;
    // From flowCounter 0 the sum is 1, which is odd, so i1 is 90 and the manager is returned
    // below.
    int i1 = i % 2 == 0 ? 26 : 90;
    // checkNotNullFromProvides throws if the module yields null, so callers get a RecogManager or
    // an exception.
    RecogManager manager = Preconditions.checkNotNullFromProvides(instance.providesRecogKitManager(application, sharedPreferences));
    if (i1 != 26) {
      return manager;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }
}
