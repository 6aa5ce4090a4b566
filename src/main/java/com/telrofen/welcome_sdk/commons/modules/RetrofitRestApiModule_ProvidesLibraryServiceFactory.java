/*
 * Dagger factory for the secured LibraryService: get() pulls a Retrofit from the supplied provider
 * on every call and passes it, with the module instance, to the static helper, which calls the
 * module method and rejects a null result.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.remote.api.LibraryService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class RetrofitRestApiModule_ProvidesLibraryServiceFactory implements Factory<LibraryService> {
  private final RetrofitRestApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitRestApiModule_ProvidesLibraryServiceFactory(
      RetrofitRestApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LibraryService get() {
    return providesLibraryService(module, retrofitProvider.get());
  }

  public static RetrofitRestApiModule_ProvidesLibraryServiceFactory create(
      RetrofitRestApiModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitRestApiModule_ProvidesLibraryServiceFactory(module, retrofitProvider);
  }

  /**
   * Static, so a component can call it directly without a factory object; checkNotNullFromProvides
   * throws a NullPointerException if the module method returns null.
   */
  public static LibraryService providesLibraryService(
      RetrofitRestApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesLibraryService(retrofit));
  }
}
