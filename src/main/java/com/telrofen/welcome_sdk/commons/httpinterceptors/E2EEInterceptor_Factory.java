/*
 * Supplies E2EEInterceptor objects to Dagger without dependencies, so create hands back one shared
 * factory while get() constructs a new interceptor on every call.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class E2EEInterceptor_Factory implements Factory<E2EEInterceptor> {
  @Override
  public E2EEInterceptor get() {
    return newInstance();
  }

  public static E2EEInterceptor_Factory create() {
    // Returns the same factory on every call.
    return Holder.INSTANCE;
  }

  public static E2EEInterceptor newInstance() {
    return new E2EEInterceptor();
  }

  // Lazily holds the single shared factory instance.
  static final class Holder {
    private static final E2EEInterceptor_Factory INSTANCE = new E2EEInterceptor_Factory();
  }
}
