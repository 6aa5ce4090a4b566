/*
 * Factory for the unsecured VideoConferenceService: get() resolves a Retrofit from the stored
 * provider at call time and routes it through the static helper, which calls
 * providesVideoConferenceServiceUnsecure on the module and throws instead of returning null.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory
    implements Factory<VideoConferenceService> {
  private final RetrofitRestApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Neither argument is null-checked here; a null module or provider fails only later, when get()
   * dereferences it.
   */
  public RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory(
      RetrofitRestApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VideoConferenceService get() {
    // Each call produces a fresh Retrofit proxy; sharing one instance depends on whatever wraps
    // this factory.
    return providesVideoConferenceServiceUnsecure(module, retrofitProvider.get());
  }

  public static RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory create(
      RetrofitRestApiModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory(
        module, retrofitProvider);
  }

  public static VideoConferenceService providesVideoConferenceServiceUnsecure(
      RetrofitRestApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesVideoConferenceServiceUnsecure(retrofit));
  }
}
