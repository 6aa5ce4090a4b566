/*
 * Dagger factory that builds DownloadProgressInterceptor through
 * NetworkModule.providesDownloadProgressInterceptor. The subject it passes in comes from an
 * injected provider, and the result is null-checked by Preconditions.checkNotNullFromProvides. get
 * calls getInterceptor, which calls the static provider method. As in the other module factories,
 * each step rewrites one of two static counters, shared by every instance, modulo 128, and
 * branches on their parity.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.httpinterceptors.DownloadProgressInterceptor;
import com.telrofen.welcome_sdk.data.remote.DownloadProgress;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidesDownloadProgressInterceptorFactory implements Factory {
  private static int evenState;

  private static int oddState = 1;

  private final NetworkModule module;

  // Queried on every getInterceptor call rather than in the constructor, so the subject is fetched
  // only when an interceptor is actually built.
  private final Provider<PublishSubject<DownloadProgress>> downloadProgressBusProvider;

  public NetworkModule_ProvidesDownloadProgressInterceptorFactory(NetworkModule module,
      Provider<PublishSubject<DownloadProgress>> downloadProgressBusProvider) {
    this.module = module;
    this.downloadProgressBusProvider = downloadProgressBusProvider;
  }

  public static NetworkModule_ProvidesDownloadProgressInterceptorFactory create(NetworkModule module,
      Provider<PublishSubject<DownloadProgress>> downloadProgressBusProvider) {
    NetworkModule_ProvidesDownloadProgressInterceptorFactory obj = new NetworkModule_ProvidesDownloadProgressInterceptorFactory(module, downloadProgressBusProvider);
    // With the initial oddState of 1, this gives 54, which is even, so the new factory is
    // returned.
    int i = oddState + 53;
    evenState = i % 128;
    if (i % 2 != 0) {
      throw null;
    }
    return obj;
  }

  public static DownloadProgressInterceptor providesDownloadProgressInterceptor(NetworkModule instance,
      PublishSubject<DownloadProgress> progressSubject) {
    int i = oddState + 71;
    evenState = i % 128;
    int i2 = i % 2;
    // Preconditions.checkNotNullFromProvides throws if the module returns null instead of passing
    // it to the caller.
    DownloadProgressInterceptor providesDownloadProgressInterceptorResult = Preconditions.checkNotNullFromProvides(instance.providesDownloadProgressInterceptor(progressSubject));
    if (i2 == 0) {
      return providesDownloadProgressInterceptorResult;
    }
    throw null;
  }

  public final DownloadProgressInterceptor getInterceptor() {
    int i = oddState + 17;
    evenState = i % 128;
    int i2 = i % 2;
    DownloadProgressInterceptor providesDownloadProgressInterceptor = providesDownloadProgressInterceptor(this.module, this.downloadProgressBusProvider.get());
    if (i2 != 0) {
      int i4 = 2 / 0;
    }
    int i3 = oddState + 25;
    evenState = i3 % 128;
    if (i3 % 2 == 0) {
      return providesDownloadProgressInterceptor;
    }
    throw null;
  }

  @Override
  public final Object get() {
    int i = evenState + 71;
    oddState = i % 128;
    int i2 = i % 2;
    DownloadProgressInterceptor interceptor = getInterceptor();
    int i3 = evenState + 57;
    oddState = i3 % 128;
    int i4 = i3 % 2;
    return interceptor;
  }
}
