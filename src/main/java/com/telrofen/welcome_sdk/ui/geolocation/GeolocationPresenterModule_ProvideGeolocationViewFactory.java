/*
 * Supplies the geolocation view that a GeolocationPresenterModule provides, as a dagger factory.
 * create wraps a module; get and getView both end in the static provideGeolocationView, which
 * calls the module and passes the result through Preconditions.checkNotNullFromProvides, so a null
 * from the module raises an exception instead of reaching the caller. Two static counters, kept
 * within 0 to 127 by modulo 128, are updated on each call and shared by all instances.
 */
package com.telrofen.welcome_sdk.ui.geolocation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class GeolocationPresenterModule_ProvideGeolocationViewFactory implements Factory {
  // Counters that drive the opaque branch checks below.
  private static int dispatchCounter;
  private static int checkCounter = 1;
  /**
   * Held for the factory's life; each call asks this same module again, so no view is cached here.
   */
  private final GeolocationPresenterModule module;

  public GeolocationPresenterModule_ProvideGeolocationViewFactory(
      GeolocationPresenterModule module) {
    this.module = module;
  }

  public final GeolocationContract.View getView() {
    int i = dispatchCounter + 17;
    checkCounter = i % 128;
    int i1 = i % 2;
    GeolocationContract.View view = provideGeolocationView(this.module);
    int i2 = checkCounter + 15;
    dispatchCounter = i2 % 128;
    if (i2 % 2 == 0) {
      return view;
    }
    try {
      throw null;
    } catch (Throwable th) {
      throw th;
    }
  }

  public static GeolocationPresenterModule_ProvideGeolocationViewFactory create(
      GeolocationPresenterModule module) {
    GeolocationPresenterModule_ProvideGeolocationViewFactory factory =
        new GeolocationPresenterModule_ProvideGeolocationViewFactory(module);
    int i = dispatchCounter + 27;
    checkCounter = i % 128;
    if (i % 2 != 0) {
      return factory;
    }
    try {
      throw null;
    } catch (Throwable th) {
      throw th;
    }
  }

  public static GeolocationContract.View provideGeolocationView(GeolocationPresenterModule instance) {
    int i = checkCounter + 113;
    dispatchCounter = i % 128;
    int i1 = i % 2;
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    GeolocationContract.View provideGeolocationView =
        Preconditions.checkNotNullFromProvides(instance.provideGeolocationView());
    int i2 = checkCounter + 125;
    dispatchCounter = i2 % 128;
    int i3 = i2 % 2;
    return provideGeolocationView;
  }

  @Override // javax.inject.Provider
  public final Object get() {
    int i = checkCounter + 73;
    dispatchCounter = i % 128;
    int i1 = i % 2;
    // get returns Object to meet the untyped Provider contract, while getView gives callers the
    // typed view.
    GeolocationContract.View view = getView();
    int i2 = dispatchCounter + 79;
    checkCounter = i2 % 128;
    if (i2 % 2 != 0) {
      return view;
    }
    try {
      throw null;
    } catch (Throwable th) {
      throw th;
    }
  }
}
