/*
 * Supplies IncodeIdFaceDetector objects to Dagger, building each around a RecogManager taken from
 * an injected Provider and passed through newInstance.
 */
package com.telrofen.welcome_sdk.commons.face_detection.impl;

import com.telrofen.welcome_sdk.commons.RecogManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IncodeIdFaceDetector_Factory implements Factory<IncodeIdFaceDetector> {
  private final Provider<RecogManager> recogManagerProvider;

  public IncodeIdFaceDetector_Factory(Provider<RecogManager> recogManagerProvider) {
    this.recogManagerProvider = recogManagerProvider;
  }

  @Override
  public IncodeIdFaceDetector get() {
    // Asks the provider on every call and builds a new detector each time, so any reuse depends on
    // the provider or on a scope wrapped around this factory.
    return newInstance(recogManagerProvider.get());
  }

  public static IncodeIdFaceDetector_Factory create(Provider<RecogManager> recogManagerProvider) {
    return new IncodeIdFaceDetector_Factory(recogManagerProvider);
  }

  public static IncodeIdFaceDetector newInstance(RecogManager recogManager) {
    return new IncodeIdFaceDetector(recogManager);
  }
}
