/*
 * Supplies ApiKeyInterceptor objects to Dagger; the interceptor needs no dependencies, so
 * one stateless factory is shared through a holder class while each get() still builds a new
 * interceptor.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AuthenticationInterceptor_Factory implements Factory<ApiKeyInterceptor> {
  @Override
  public ApiKeyInterceptor get() {
    return newInstance();
  }

  public static AuthenticationInterceptor_Factory create() {
    // Every call returns the same factory object.
    return Holder.INSTANCE;
  }

  public static ApiKeyInterceptor newInstance() {
    return new ApiKeyInterceptor();
  }

  // Lazily holds the single shared factory instance.
  static final class Holder {
    private static final AuthenticationInterceptor_Factory INSTANCE = new AuthenticationInterceptor_Factory();
  }
}
