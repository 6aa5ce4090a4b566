/*
 * Supplies a GeolocationManager. get() calls getGeolocationManager(), which resolves the
 * Application and ILocationFetcher from their providers and passes them, with the module, to the
 * static providesGeolocationManager. That method delegates to
 * GeolocationModule.provideGeolocationManager and rejects a null result through
 * checkNotNullFromProvides. The factory holds no instance itself, so any single shared manager
 * would have to come from the component's scoping.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.telrofen.welcome_sdk.ui.geolocation.GeolocationManager;
import com.telrofen.welcome_sdk.ui.geolocation.ILocationFetcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class GeolocationModule_ProvidesGeolocationManagerFactory implements Factory {
  // Counters driving the branch checks below; some parity states end in a throw.
  private static int flowCounter;

  private static int flowState = 1;

  private final GeolocationModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Location fetcher source; if it is bound to GeolocationModule.provideLocationFetcher it can
   * yield null, and that null is passed through unchanged.
   */
  private final Provider<ILocationFetcher> locationFetcherProvider;

  public GeolocationModule_ProvidesGeolocationManagerFactory(GeolocationModule module,
      Provider<Application> applicationProvider,
      Provider<ILocationFetcher> locationFetcherProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.locationFetcherProvider = locationFetcherProvider;
  }

  @Override
  public final Object get() {
    int i = flowCounter + 117;
    flowState = i % 128;
    int i1 = i % 2;
    GeolocationManager manager = getGeolocationManager();
    int i2 = flowCounter + 79;
    flowState = i2 % 128;
    if ((i2 % 2 == 0 ? 8 : 39) != 8) {
      return manager;
    }
    try {
      int i3 = 25 / 0;
      return manager;
    } catch (Throwable e) {
      throw e;
    }
  }

  public final GeolocationManager getGeolocationManager() {
    int i = flowCounter + 117;
    flowState = i % 128;
    if ((i % 2 == 0 ? 23 : 73) == 73) {
      // Both providers are resolved on each call, so the manager receives the fetcher's current
      // value, null included.
      return providesGeolocationManager(module, applicationProvider.get(), locationFetcherProvider.get());
    }
    providesGeolocationManager(module, applicationProvider.get(), locationFetcherProvider.get());
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  public static GeolocationModule_ProvidesGeolocationManagerFactory create(
      GeolocationModule module, Provider<Application> applicationProvider,
      Provider<ILocationFetcher> locationFetcherProvider) {
    // Static wiring entry point; it stores the module and providers without resolving them.
    GeolocationModule_ProvidesGeolocationManagerFactory factory = new GeolocationModule_ProvidesGeolocationManagerFactory(module, applicationProvider, locationFetcherProvider);
    int i = flowCounter + 85;
    flowState = i % 128;
    int i1 = i % 2;
    return factory;
  }

  public static GeolocationManager providesGeolocationManager(GeolocationModule instance,
      Application application, ILocationFetcher locationFetcher) {
    int i = flowState + 35;
    flowCounter = i % 128;
    int i1 = i % 2;
    // Only the returned manager is checked for null; a null fetcher passed into the module is not
    // checked by this method.
    GeolocationManager manager = Preconditions.checkNotNullFromProvides(instance.provideGeolocationManager(application, locationFetcher));
    int i2 = flowState + 25;
    flowCounter = i2 % 128;
    if ((i2 % 2 != 0 ? 40 : 69) != 69) {
      try {
        int i3 = 50 / 0;
        return manager;
      } catch (Throwable e) {
        throw e;
      }
    }
    return manager;
  }
}
