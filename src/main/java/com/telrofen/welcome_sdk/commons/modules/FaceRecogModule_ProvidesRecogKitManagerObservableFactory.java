/*
 * Supplies an Observable of RecogManager. get() calls getRecogManagerObservable(), which wraps the
 * RecogManager provider in a Dagger Lazy and passes it, with the module, to the static
 * providesRecogKitManagerObservable. The module builds the Observable from that Lazy, so the
 * RecogManager itself is not resolved by this factory. A null Observable is rejected through
 * checkNotNullFromProvides.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.RecogManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

@DaggerGenerated
public final class FaceRecogModule_ProvidesRecogKitManagerObservableFactory implements Factory {
  // Counters driving the branch checks below.
  private static int flowCounter;

  private static int flowState = 1;

  private final FaceRecogModule module;

  /**
   * Plain provider of RecogManager; it is turned into a Lazy on each getRecogManagerObservable()
   * call.
   */
  private final Provider<RecogManager> recogKitManagerLazyProvider;

  public FaceRecogModule_ProvidesRecogKitManagerObservableFactory(FaceRecogModule module,
      Provider<RecogManager> recogKitManagerLazyProvider) {
    this.module = module;
    this.recogKitManagerLazyProvider = recogKitManagerLazyProvider;
  }

  @Override
  public final Object get() {
    int i = flowCounter + 71;
    flowState = i % 128;
    int i1 = i % 2;
    Observable<RecogManager> observable = getRecogManagerObservable();
    int i2 = flowCounter + 77;
    flowState = i2 % 128;
    int i3 = i2 % 2;
    return observable;
  }

  public final Observable<RecogManager> getRecogManagerObservable() {
    int i = flowState + 89;
    flowCounter = i % 128;
    int i1 = i % 2;
    // DoubleCheck.lazy resolves the provider at most once per Lazy and then returns that value,
    // but a new Lazy is created on every call, so separate Observables do not share a cached
    // RecogManager.
    Observable<RecogManager> observable = providesRecogKitManagerObservable(module, DoubleCheck.lazy(recogKitManagerLazyProvider));
    int i2 = flowCounter + 19;
    flowState = i2 % 128;
    if ((i2 % 2 == 0 ? 18 : 91) != 18) {
      return observable;
    }
    try {
      int i3 = 38 / 0;
      return observable;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Static wiring entry point; the module and provider are kept unresolved.
   */
  public static FaceRecogModule_ProvidesRecogKitManagerObservableFactory create(
      FaceRecogModule module, Provider<RecogManager> recogKitManagerLazyProvider) {
    FaceRecogModule_ProvidesRecogKitManagerObservableFactory factory = new FaceRecogModule_ProvidesRecogKitManagerObservableFactory(module, recogKitManagerLazyProvider);
    int i = flowCounter + 13;
    flowState = i % 128;
    if ((i % 2 == 0 ? 61 : 42) == 42) {
      return factory;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  public static Observable<RecogManager> providesRecogKitManagerObservable(
      FaceRecogModule instance, Lazy<RecogManager> recogKitManagerLazy) {
    int i = flowCounter + 63;
    flowState = i % 128;
    int i1 = i % 2;
    // The module receives only the Lazy, so RecogManager creation is deferred until something
    // calls get() on it.
    Observable observable = Preconditions.checkNotNullFromProvides(instance.providesRecogKitManagerObservable(recogKitManagerLazy));
    int i2 = flowState + 85;
    flowCounter = i2 % 128;
    int i3 = i2 % 2;
    return observable;
  }
}
