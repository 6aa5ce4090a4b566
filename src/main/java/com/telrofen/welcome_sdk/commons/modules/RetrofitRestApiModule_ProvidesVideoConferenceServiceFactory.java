/*
 * Factory for the secured VideoConferenceService: the constructor only stores the module and
 * Retrofit provider, and the Retrofit is resolved when get() runs, then passed through the static
 * helper to providesVideoConferenceService with a null check on the result.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory
    implements Factory<VideoConferenceService> {
  private final RetrofitRestApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory(
      RetrofitRestApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VideoConferenceService get() {
    return providesVideoConferenceService(module, retrofitProvider.get());
  }

  /**
   * create() adds no logic beyond calling the constructor, so building the factory through it or
   * through the constructor gives an equivalent object.
   */
  public static RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory create(
      RetrofitRestApiModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory(module, retrofitProvider);
  }

  public static VideoConferenceService providesVideoConferenceService(
      RetrofitRestApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesVideoConferenceService(retrofit));
  }
}
