/*
 * Fills the presenter field of a geolocation activity from a presenter provider, as a dagger
 * members injector. create wraps a provider in a new injector; the untyped injectMembers casts its
 * argument and calls the typed one, which asks the provider for a presenter and hands it to the
 * static injectMPresenter to store in the activity. Two static counters shared by every instance
 * are advanced and reduced modulo 128 on each call, keeping them within 0 to 127, and their parity
 * picks the branch taken.
 */
package com.telrofen.welcome_sdk.ui.geolocation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class GeolocationActivity_MembersInjector implements MembersInjector {
  // Counters that drive the opaque branch checks below.
  private static int checkCounter = 1;

  private static int dispatchCounter;
  /**
   * Asked once per typed injectMembers call, so whether activities share one presenter or each
   * gets a new one depends on what this provider returns.
   */
  private final Provider<GeolocationPresenter> mPresenterProvider;

  public GeolocationActivity_MembersInjector(Provider<GeolocationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GeolocationActivity> create(
      Provider<GeolocationPresenter> mPresenterProvider) {
    GeolocationActivity_MembersInjector injector =
        new GeolocationActivity_MembersInjector(mPresenterProvider);
    int i = checkCounter + 113;
    // With checkCounter at its starting 1, i is 114, so dispatchCounter becomes 114 and the even
    // branch returns the injector.
    dispatchCounter = i % 128;
    if (i % 2 == 0) {
      return injector;
    }
    try {
      throw null;
    } catch (Throwable th) {
      throw th;
    }
  }

  public final void injectMembers(GeolocationActivity instance) {
    int checkValue = checkCounter;
    int i = checkValue + 1;
    dispatchCounter = i % 128;
    if (i % 2 != 0) {
      injectMPresenter(instance, mPresenterProvider.get());
      try {
        int trap = 55 / 0;
      } catch (Throwable th) {
        throw th;
      }
    } else {
      injectMPresenter(instance, mPresenterProvider.get());
    }
    int i2 = dispatchCounter + 1;
    checkCounter = i2 % 128;
    if (i2 % 2 != 0) {
      return;
    }
    try {
      int trap = 47 / 0;
      return;
    } catch (Throwable th) {
      throw th;
    }
  }

  @InjectedFieldSignature("com.telrofen.welcome_sdk.ui.geolocation.GeolocationActivity.mPresenter")
  public static void injectMPresenter(GeolocationActivity instance,
      GeolocationPresenter mPresenter) {
    int dispatchValue = dispatchCounter;
    int i = dispatchValue + 37;
    checkCounter = i % 128;
    int i1 = i % 2;
    // The presenter is written to the activity's cancel field; nothing checks instance for null
    // first, so a null activity fails on this write.
    instance.cancel = mPresenter;
    int i2 = dispatchValue + 125;
    checkCounter = i2 % 128;
    int i3 = i2 % 2;
  }

  @Override
  public final void injectMembers(Object obj) {
    int i = dispatchCounter + 89;
    checkCounter = i % 128;
    boolean witness = i % 2 == 0;
    // The cast throws ClassCastException when obj is not a GeolocationActivity.
    injectMembers((GeolocationActivity) obj);
    if (witness) {
      try {
        int trap = 33 / 0;
      } catch (Throwable th) {
        throw th;
      }
    }
  }
}
