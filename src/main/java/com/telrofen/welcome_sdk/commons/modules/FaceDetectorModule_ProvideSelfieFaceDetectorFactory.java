/*
 * Supplies IncodeSelfieFaceDetector instances to the dependency graph. get() calls
 * getSelfieFaceDetector(), which resolves a RecogManager and passes it, with the module, to the
 * static provideSelfieFaceDetector. That method delegates to
 * FaceDetectorModule.provideSelfieFaceDetector and checks the result for null. No instance is kept
 * between calls, so each request builds a new detector from whatever the provider returns at that
 * moment.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FaceDetectorModule_ProvideSelfieFaceDetectorFactory implements Factory {
  // Counters driving the branch checks below; some parity states end in a throw.
  private static int flowCounter;

  private static int flowState = 1;

  private final FaceDetectorModule module;

  private final Provider<RecogManager> recogManagerProvider;

  public FaceDetectorModule_ProvideSelfieFaceDetectorFactory(FaceDetectorModule module,
      Provider<RecogManager> recogManagerProvider) {
    this.module = module;
    this.recogManagerProvider = recogManagerProvider;
  }

  @Override
  public final Object get() {
    int i = flowCounter + 13;
    flowState = i % 128;
    if ((i % 2 == 0 ? 21 : 22) != 21) {
      return getSelfieFaceDetector();
    }
    getSelfieFaceDetector();
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  public final IncodeSelfieFaceDetector getSelfieFaceDetector() {
    int i = flowState + 15;
    flowCounter = i % 128;
    if ((i % 2 != 0 ? 47 : 73) != 47) {
      // RecogManager is pulled from the provider here, at retrieval time, rather than when the
      // factory is constructed.
      IncodeSelfieFaceDetector detector = provideSelfieFaceDetector(module, recogManagerProvider.get());
      int i1 = flowState + 89;
      flowCounter = i1 % 128;
      if ((i1 % 2 != 0 ? 54 : 52) == 52) {
        return detector;
      }
      try {
        throw null;
      } catch (Throwable e) {
        throw e;
      }
    }
    provideSelfieFaceDetector(module, recogManagerProvider.get());
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Static wiring entry point; the module and provider are stored unresolved until the first
   * get().
   */
  public static FaceDetectorModule_ProvideSelfieFaceDetectorFactory create(FaceDetectorModule module,
      Provider<RecogManager> recogManagerProvider) {
    FaceDetectorModule_ProvideSelfieFaceDetectorFactory factory = new FaceDetectorModule_ProvideSelfieFaceDetectorFactory(module, recogManagerProvider);
    int i = flowCounter + 85;
    flowState = i % 128;
    int i1 = i % 2;
    return factory;
  }

  public static IncodeSelfieFaceDetector provideSelfieFaceDetector(FaceDetectorModule instance,
      RecogManager recogManager) {
    int i = flowCounter + 75;
    flowState = i % 128;
    int i1 = i % 2;
    // A null detector from the module makes checkNotNullFromProvides throw, so a null never
    // reaches the caller through this path.
    IncodeSelfieFaceDetector detector = Preconditions.checkNotNullFromProvides(instance.provideSelfieFaceDetector(recogManager));
    int i2 = flowState + 85;
    flowCounter = i2 % 128;
    int i3 = i2 % 2;
    return detector;
  }
}
