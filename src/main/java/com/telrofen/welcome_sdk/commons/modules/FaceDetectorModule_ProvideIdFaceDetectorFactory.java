/*
 * Supplies IncodeIdFaceDetector instances to the dependency graph. get() calls
 * getIdFaceDetector(), which resolves a RecogManager from its provider and passes it, with the
 * module, to the static provideIdFaceDetector. That method builds the detector through
 * FaceDetectorModule.provideIdFaceDetector and rejects null via checkNotNullFromProvides. Nothing
 * is cached, so each get() yields a new detector. The static counters are shared by every instance
 * of this class and are kept between 0 and 127.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeIdFaceDetector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FaceDetectorModule_ProvideIdFaceDetectorFactory implements Factory {
  // Counters driving the branch checks below; some parity states end in a throw.
  private static int flowState = 1;

  private static int flowCounter;

  private final FaceDetectorModule module;

  /**
   * Source of the RecogManager handed to each new detector; it is resolved once per
   * getIdFaceDetector() call.
   */
  private final Provider<RecogManager> recogManagerProvider;

  public FaceDetectorModule_ProvideIdFaceDetectorFactory(FaceDetectorModule module,
      Provider<RecogManager> recogManagerProvider) {
    this.module = module;
    this.recogManagerProvider = recogManagerProvider;
  }

  @Override
  public final Object get() {
    int i = flowState + 7;
    flowCounter = i % 128;
    IncodeIdFaceDetector detector;
    if ((i % 2 != 0 ? 42 : 90) != 90) {
      detector = getIdFaceDetector();
      try {
        int i1 = 82 / 0;
      } catch (Throwable e) {
        throw e;
      }
    } else {
      detector = getIdFaceDetector();
    }
    return detector;
  }

  public final IncodeIdFaceDetector getIdFaceDetector() {
    int i = flowCounter + 53;
    flowState = i % 128;
    int i1 = i % 2;
    // The provider is resolved inside this call, so a provider that returns a new RecogManager
    // each time gives each detector its own manager.
    IncodeIdFaceDetector detector = provideIdFaceDetector(module, recogManagerProvider.get());
    int i2 = flowState + 89;
    flowCounter = i2 % 128;
    if ((i2 % 2 != 0 ? 37 : 16) != 16) {
      try {
        int i3 = 67 / 0;
        return detector;
      } catch (Throwable e) {
        throw e;
      }
    }
    return detector;
  }

  /**
   * Static wiring entry point; it stores the module and provider without resolving anything.
   */
  public static FaceDetectorModule_ProvideIdFaceDetectorFactory create(FaceDetectorModule module,
      Provider<RecogManager> recogManagerProvider) {
    FaceDetectorModule_ProvideIdFaceDetectorFactory factory = new FaceDetectorModule_ProvideIdFaceDetectorFactory(module, recogManagerProvider);
    int i = flowCounter + 21;
    flowState = i % 128;
    if ((i % 2 == 0 ? 0 : 1) == 1) {
      return factory;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  public static IncodeIdFaceDetector provideIdFaceDetector(FaceDetectorModule instance,
      RecogManager recogManager) {
    // Starting from flowCounter 0, the sum is 23, which is odd, so i1 becomes 78 and the return
    // branch below is the one taken.
    int i = flowCounter + 23;
    flowState = i % 128;
    int i1 = i % 2 == 0 ? 49 : 78;
    // The module constructs the detector; checkNotNullFromProvides makes a null result fail here
    // instead of reaching the caller.
    IncodeIdFaceDetector detector = Preconditions.checkNotNullFromProvides(instance.provideIdFaceDetector(recogManager));
    if (i1 != 49) {
      int i2 = flowState + 37;
      flowCounter = i2 % 128;
      if ((i2 % 2 != 0 ? 55 : 77) != 55) {
        return detector;
      }
      try {
        throw null;
      } catch (Throwable e) {
        throw e;
      }
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }
}
