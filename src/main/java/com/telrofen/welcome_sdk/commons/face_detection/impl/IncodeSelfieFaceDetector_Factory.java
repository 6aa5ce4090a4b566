/*
 * Supplies IncodeSelfieFaceDetector objects to Dagger; get() pulls a RecogManager from the stored
 * Provider and hands it to newInstance, which calls the constructor directly.
 */
package com.telrofen.welcome_sdk.commons.face_detection.impl;

import com.telrofen.welcome_sdk.commons.RecogManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IncodeSelfieFaceDetector_Factory implements Factory<IncodeSelfieFaceDetector> {
  private final Provider<RecogManager> recogManagerProvider;

  public IncodeSelfieFaceDetector_Factory(Provider<RecogManager> recogManagerProvider) {
    this.recogManagerProvider = recogManagerProvider;
  }

  @Override
  public IncodeSelfieFaceDetector get() {
    // Nothing is cached here, so two calls yield two separate detectors, though both may share one
    // RecogManager if the provider returns the same object.
    return newInstance(recogManagerProvider.get());
  }

  public static IncodeSelfieFaceDetector_Factory create(
      Provider<RecogManager> recogManagerProvider) {
    return new IncodeSelfieFaceDetector_Factory(recogManagerProvider);
  }

  public static IncodeSelfieFaceDetector newInstance(RecogManager recogManager) {
    return new IncodeSelfieFaceDetector(recogManager);
  }
}
