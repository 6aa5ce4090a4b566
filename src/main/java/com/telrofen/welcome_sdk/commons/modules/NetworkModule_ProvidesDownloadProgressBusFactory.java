/*
 * Dagger factory that yields the download-progress PublishSubject by calling
 * NetworkModule.providesDownloadProgressBus and passing the result through
 * Preconditions.checkNotNullFromProvides. get goes through getProgressSubject to the static
 * providesDownloadProgressBus. Along the way, every method rewrites one of two static counters
 * shared by all instances, and the counters' parity picks the branch taken.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.remote.DownloadProgress;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidesDownloadProgressBusFactory implements Factory {
  // Each write is (other counter + constant) % 128 from non-negative values, so both counters stay
  // in 0..127.
  private static int evenState;

  private static int oddState = 1;

  private final NetworkModule module;

  public NetworkModule_ProvidesDownloadProgressBusFactory(NetworkModule module) {
    this.module = module;
  }

  public static NetworkModule_ProvidesDownloadProgressBusFactory create(NetworkModule module) {
    NetworkModule_ProvidesDownloadProgressBusFactory obj = new NetworkModule_ProvidesDownloadProgressBusFactory(module);
    int i = oddState + 121;
    evenState = i % 128;
    int i2 = i % 2;
    return obj;
  }

  public static PublishSubject<DownloadProgress> providesDownloadProgressBus(NetworkModule instance) {
    int i = oddState + 73;
    evenState = i % 128;
    int i2 = i % 2;
    // Preconditions.checkNotNullFromProvides throws if the module returns null.
    PublishSubject<DownloadProgress> providesDownloadProgressBusResult = Preconditions.checkNotNullFromProvides(instance.providesDownloadProgressBus());
    int i3 = oddState + 95;
    evenState = i3 % 128;
    if (i3 % 2 == 0) {
      return providesDownloadProgressBusResult;
    }
    throw null;
  }

  public final PublishSubject<DownloadProgress> getProgressSubject() {
    int i = evenState + 71;
    oddState = i % 128;
    if (i % 2 != 0) {
      return providesDownloadProgressBus(this.module);
    }
    providesDownloadProgressBus(this.module);
    throw null;
  }

  @Override
  public final Object get() {
    // From the initial values, a first get gives 1+107=108 (even), and getProgressSubject gives
    // 0+71=71 (odd). The static method then gives 51+95=146 (even), and get's second check gives
    // 51+33=84 (even), so the subject is returned.
    int i = oddState + 107;
    evenState = i % 128;
    if (i % 2 == 0) {
      PublishSubject<DownloadProgress> subject = getProgressSubject();
      int i1 = oddState + 33;
      evenState = i1 % 128;
      if (i1 % 2 == 0) {
        return subject;
      }
      throw null;
    }
    getProgressSubject();
    throw null;
  }
}
