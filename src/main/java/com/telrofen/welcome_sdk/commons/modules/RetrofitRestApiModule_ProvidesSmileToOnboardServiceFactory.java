/*
 * Factory for the secured SmileToOnboardService: create() pairs the module with a Retrofit
 * provider, get() resolves the Retrofit at call time, and the static providesSmileToOnboardService
 * calls the module method and throws if it returns null.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory
    implements Factory<SmileToOnboardService> {
  private final RetrofitRestApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory(
      RetrofitRestApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SmileToOnboardService get() {
    // Because the provider is read inside get(), the Retrofit is not resolved until the service is
    // first requested, rather than when the factory is built.
    return providesSmileToOnboardService(module, retrofitProvider.get());
  }

  public static RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory create(
      RetrofitRestApiModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory(module, retrofitProvider);
  }

  public static SmileToOnboardService providesSmileToOnboardService(
      RetrofitRestApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesSmileToOnboardService(retrofit));
  }
}
