/*
 * Same shape for the unsecured LibraryService: get() fetches a Retrofit from retrofitProvider each
 * time, and the static helper passes it to providesLibraryServiceUnsecure, failing fast on a null
 * return.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.remote.api.LibraryService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class RetrofitRestApiModule_ProvidesLibraryServiceUnsecureFactory
    implements Factory<LibraryService> {
  private final RetrofitRestApiModule module;

  /**
   * Expected to supply the "unsecuredRetrofit" instance; the factory itself does not check which
   * Retrofit it receives.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitRestApiModule_ProvidesLibraryServiceUnsecureFactory(
      RetrofitRestApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LibraryService get() {
    // Each call builds a new service proxy; any reuse of one instance comes from whatever wraps
    // this factory, not from get().
    return providesLibraryServiceUnsecure(module, retrofitProvider.get());
  }

  public static RetrofitRestApiModule_ProvidesLibraryServiceUnsecureFactory create(
      RetrofitRestApiModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitRestApiModule_ProvidesLibraryServiceUnsecureFactory(module, retrofitProvider);
  }

  public static LibraryService providesLibraryServiceUnsecure(
      RetrofitRestApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesLibraryServiceUnsecure(retrofit));
  }
}
