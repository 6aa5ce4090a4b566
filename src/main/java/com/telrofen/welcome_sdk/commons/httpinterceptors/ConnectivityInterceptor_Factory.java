/*
 * Supplies ConnectivityInterceptor objects to Dagger, constructing each with the Application
 * resolved from an injected Provider; create wraps a provider in a new factory, and get or
 * newInstance build the interceptor.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ConnectivityInterceptor_Factory implements Factory<ConnectivityInterceptor> {
  private final Provider<Application> applicationProvider;

  public ConnectivityInterceptor_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConnectivityInterceptor get() {
    // The Application is fetched on each call and a fresh interceptor is returned every time.
    return newInstance(applicationProvider.get());
  }

  public static ConnectivityInterceptor_Factory create(
      Provider<Application> applicationProvider) {
    return new ConnectivityInterceptor_Factory(applicationProvider);
  }

  public static ConnectivityInterceptor newInstance(Application application) {
    return new ConnectivityInterceptor(application);
  }
}
