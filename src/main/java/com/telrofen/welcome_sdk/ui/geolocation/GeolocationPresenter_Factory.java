/*
 * Builds GeolocationPresenter objects for dagger from two providers, one for the
 * IncodeWelcomeRepository and one for the geolocation view. get calls createPresenter, which asks
 * both providers for a value and passes them to the static newInstance, which runs the presenter
 * constructor. create and the constructor only store the providers, so nothing is built until get.
 * Two static counters shared by all instances are bumped on each call and reduced modulo 128.
 */
package com.telrofen.welcome_sdk.ui.geolocation;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GeolocationPresenter_Factory implements Factory {
  // Counters that drive the opaque branch checks below.
  private static int getCounter = 1;

  private static int createCounter;
  /**
   * Queried on each createPresenter call, so every presenter gets whatever this provider returns
   * at that moment.
   */
  private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;

  private final Provider<GeolocationContract.View> viewProvider;

  public GeolocationPresenter_Factory(
      Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider,
      Provider<GeolocationContract.View> viewProvider) {
    this.mIncodeWelcomeRepositoryProvider = mIncodeWelcomeRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public final Object get() {
    int i = createCounter + 13;
    getCounter = i % 128;
    int i1 = i % 2;
    GeolocationPresenter presenter = createPresenter();
    int i2 = createCounter + 67;
    getCounter = i2 % 128;
    int i3 = i2 % 2;
    return presenter;
  }

  public final GeolocationPresenter createPresenter() {
    int i = createCounter + 41;
    getCounter = i % 128;
    int i1 = i % 2;
    // The parity of createCounter + 41 picks the branch; for example, with createCounter at 14, as
    // create leaves it when getCounter is 1, i is 55, which is odd, so this branch is taken.
    if (i1 != 0) {
      // The repository is fetched before the view, since Java evaluates arguments left to right.
      GeolocationPresenter newInstance = newInstance(mIncodeWelcomeRepositoryProvider.get(), viewProvider.get());
      int i3 = createCounter + 53;
      getCounter = i3 % 128;
      if (i3 % 2 != 0) {
        return newInstance;
      }
      try {
        throw null;
      } catch (Throwable th) {
        throw th;
      }
    }
    newInstance(mIncodeWelcomeRepositoryProvider.get(), viewProvider.get());
    try {
      throw null;
    } catch (Throwable th) {
      throw th;
    }
  }

  public static GeolocationPresenter_Factory create(
      Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider,
      Provider<GeolocationContract.View> viewProvider) {
    GeolocationPresenter_Factory factory =
        new GeolocationPresenter_Factory(mIncodeWelcomeRepositoryProvider, viewProvider);
    int i = getCounter + 13;
    // With getCounter at its starting 1, i is 14, so createCounter becomes 14 and the even branch
    // returns the factory.
    createCounter = i % 128;
    if (i % 2 == 0) {
      return factory;
    }
    try {
      throw null;
    } catch (Throwable th) {
      throw th;
    }
  }

  public static GeolocationPresenter newInstance(IncodeWelcomeRepository mIncodeWelcomeRepository,
      GeolocationContract.View view) {
    // Both arguments go straight to the constructor with no null check in this method.
    GeolocationPresenter presenter = new GeolocationPresenter(mIncodeWelcomeRepository, view);
    int i = getCounter + 89;
    createCounter = i % 128;
    if (i % 2 == 0) {
      return presenter;
    }
    try {
      throw null;
    } catch (Throwable th) {
      throw th;
    }
  }
}
