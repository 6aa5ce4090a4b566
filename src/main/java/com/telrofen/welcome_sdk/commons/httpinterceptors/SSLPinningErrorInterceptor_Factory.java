/*
 * Supplies SSLPinningInterceptor objects to Dagger; construction needs no arguments, so one
 * factory is shared via Holder.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SSLPinningErrorInterceptor_Factory implements Factory<SSLPinningInterceptor> {
  @Override
  public SSLPinningInterceptor get() {
    return newInstance();
  }

  public static SSLPinningErrorInterceptor_Factory create() {
    return Holder.INSTANCE;
  }

  public static SSLPinningInterceptor newInstance() {
    return new SSLPinningInterceptor();
  }

  // Lazily holds the single shared factory instance.
  static final class Holder {
    /**
     * Created once when Holder is first initialized; the JVM runs class initialization a single
     * time even under concurrent access.
     */
    private static final SSLPinningErrorInterceptor_Factory INSTANCE = new SSLPinningErrorInterceptor_Factory();
  }
}
