/*
 * Factory for the unsecured SmileToOnboardService, following the same module-plus-provider
 * pattern: get() reads a Retrofit from retrofitProvider on each call and delegates to the static
 * helper, which invokes providesSmileToOnboardServiceUnsecure.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory
    implements Factory<SmileToOnboardService> {
  private final RetrofitRestApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory(
      RetrofitRestApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SmileToOnboardService get() {
    return providesSmileToOnboardServiceUnsecure(module, retrofitProvider.get());
  }

  public static RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory create(
      RetrofitRestApiModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory(
        module, retrofitProvider);
  }

  /**
   * Takes the module instance explicitly so the module method can be reached without a factory
   * object; a null return from the module method becomes a NullPointerException here rather than a
   * null injected further on.
   */
  public static SmileToOnboardService providesSmileToOnboardServiceUnsecure(
      RetrofitRestApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesSmileToOnboardServiceUnsecure(retrofit));
  }
}
