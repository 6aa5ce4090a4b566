/*
 * Supplies SelfiePresenter instances to Dagger: get delegates to createPresenter, which pulls one
 * value from each of the four stored providers and passes them to newInstance, the only caller of
 * the presenter's constructor. Every method also updates the shared static counters sequence and
 * counter before it returns.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SelfiePresenter_Factory implements Factory {
  // Rolling counters; some of their states make the methods below throw.
  private static int sequence;
  /**
   * Only odd values are ever written here and only even ones to sequence. Each write to sequence
   * adds an odd constant to counter, and each write to counter adds an odd constant to sequence,
   * so starting from 1 and 0 every parity test below takes its returning branch. Making any of the
   * added constants even would break this.
   */
  private static int counter = 1;
  private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;

  private final Provider<IncodeSelfieFaceDetector> faceDetectorProvider;

  private final Provider<RecogManager> recogManagerProvider;

  private final Provider<SelfieContract.View> viewProvider;

  public SelfiePresenter_Factory(
      Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
      Provider<IncodeSelfieFaceDetector> faceDetectorProvider,
      Provider<RecogManager> recogManagerProvider,
      Provider<SelfieContract.View> viewProvider) {
    this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
    this.faceDetectorProvider = faceDetectorProvider;
    this.recogManagerProvider = recogManagerProvider;
    this.viewProvider = viewProvider;
  }

  public static SelfiePresenter_Factory create(
      Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
      Provider<IncodeSelfieFaceDetector> faceDetectorProvider,
      Provider<RecogManager> recogManagerProvider,
      Provider<SelfieContract.View> viewProvider) {
    SelfiePresenter_Factory selfiePresenter_Factory = new SelfiePresenter_Factory(incodeWelcomeRepositoryProvider, faceDetectorProvider, recogManagerProvider, viewProvider);
    int i = counter + 95;
    sequence = i % 128;
    // With counter at 1, i is 96, which is even, so the factory is returned.
    if ((i % 2 != 0 ? 0 : 98) == 98) {
      return selfiePresenter_Factory;
    }
    throw null;
  }

  public static SelfiePresenter newInstance(
      IncodeWelcomeRepository incodeWelcomeRepository,
      IncodeSelfieFaceDetector faceDetector,
      RecogManager recogManager,
      SelfieContract.View view) {
    SelfiePresenter selfiePresenter = new SelfiePresenter(incodeWelcomeRepository, faceDetector, recogManager, view);
    int i = counter + 55;
    sequence = i % 128;
    int i2 = i % 2;
    return selfiePresenter;
  }

  public final SelfiePresenter createPresenter() {
    int i = counter + 47;
    sequence = i % 128;
    int i2 = i % 2;
    // Each call takes a fresh get from every provider; whether those values are shared between
    // presenters is up to the providers.
    SelfiePresenter newInstance = newInstance(incodeWelcomeRepositoryProvider.get(), faceDetectorProvider.get(), recogManagerProvider.get(), viewProvider.get());
    int i3 = counter + 71;
    sequence = i3 % 128;
    if ((i3 % 2 != 0 ? 0 : 1) == 1) {
      return newInstance;
    }
    throw null;
  }

  @Override
  public final Object get() {
    int i = sequence + 13;
    counter = i % 128;
    int i2 = i % 2;
    // Starting from sequence 0, i is 13 and counter becomes 13. createPresenter leaves sequence at
    // 84, then i3 is 193, so counter ends at 65 and the presenter is returned.
    if ((i2 == 0 ? 1 : 0) == 0) {
      SelfiePresenter createPresenter = createPresenter();
      int i3 = sequence + 109;
      counter = i3 % 128;
      if ((i3 % 2 == 0 ? 0 : 1) != 0) {
        return createPresenter;
      }
      throw null;
    }
    createPresenter();
    throw null;
  }
}
