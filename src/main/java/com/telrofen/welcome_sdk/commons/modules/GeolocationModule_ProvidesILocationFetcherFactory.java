/*
 * Supplies an ILocationFetcher for injection: get() delegates to getFetcher(), which reads an
 * Application from the injected provider and passes it with the module to the static
 * providesILocationFetcher, which returns the module's provideLocationFetcher result. create()
 * builds a factory from the same two inputs. The static counters are updated on every call and
 * shared by all instances.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import androidx.annotation.Nullable;

import com.telrofen.welcome_sdk.ui.geolocation.ILocationFetcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GeolocationModule_ProvidesILocationFetcherFactory implements Factory {
  // Control-flow counters; their parity decides whether a call returns or throws.
  private static int flowCounter;
  /**
   * Starts at 1 while flowCounter starts at 0; being static, both are shared by every factory
   * instance.
   */
  private static int flowState = 1;

  private final GeolocationModule module;

  /**
   * Read anew on each getFetcher call; the Application is not cached here.
   */
  private final Provider<Application> applicationProvider;

  public GeolocationModule_ProvidesILocationFetcherFactory(GeolocationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  @Nullable
  public final Object get() {
    int i = flowCounter + 41;
    flowState = i % 128;
    // Returned as Object because the class implements the raw Factory type.
    ILocationFetcher fetcher = getFetcher();
    int i2 = flowCounter + 67;
    flowState = i2 % 128;
    return fetcher;
  }

  @Nullable
  public final ILocationFetcher getFetcher() {
    int i = flowState + 97;
    flowCounter = i % 128;
    // With flowState at its initial 1, the update above sets flowCounter to 98.
    ILocationFetcher fetcher = providesILocationFetcher(module, applicationProvider.get());
    int i2 = flowState + 47;
    flowCounter = i2 % 128;
    if (i2 % 2 != 0) {
      throw null;
    }
    return fetcher;
  }

  public static GeolocationModule_ProvidesILocationFetcherFactory create(
      GeolocationModule module, Provider<Application> applicationProvider) {
    // Stores both arguments as given, with no null checks.
    GeolocationModule_ProvidesILocationFetcherFactory providesILocationFetcherFactory = new GeolocationModule_ProvidesILocationFetcherFactory(module, applicationProvider);
    int i = flowCounter + 23;
    flowState = i % 128;
    if (i % 2 == 0) {
      // Throws ArithmeticException
      int trap = 80 / 0;
    }
    return providesILocationFetcherFactory;
  }

  @Nullable
  public static ILocationFetcher providesILocationFetcher(GeolocationModule instance,
      Application application) {
    int i = flowState + 11;
    flowCounter = i % 128;
    if (i % 2 != 0) {
      instance.provideLocationFetcher(application);
      throw null;
    }
    // This fetcher may be null, as the Nullable annotation allows.
    ILocationFetcher fetcher = instance.provideLocationFetcher(application);
    int i2 = flowState + 81;
    flowCounter = i2 % 128;
    if (i2 % 2 != 0) {
      // Throws ArithmeticException
      int trap = 94 / 0;
    }
    return fetcher;
  }
}
