/*
 * Builds MachineLearningConsentPresenter instances for Dagger from a repository provider and a
 * view provider. get calls createPresenter, which takes one value from each provider and passes
 * them, repository first, to the static newInstance, where the constructor runs; create wraps the
 * two providers in a new factory. Each method also rewrites the static counters shared by all
 * instances, reducing them modulo 128, and create, newInstance and createPresenter choose their
 * return path from the parity of the new value.
 */
package com.telrofen.welcome_sdk.ui.ml_consent;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MachineLearningConsentPresenter_Factory
    implements Factory {
  private static int sequenceNumber = 1;

  private static int lastSequence = 0;

  private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;

  private final Provider<MachineLearningConsentContract.View> viewProvider;

  public MachineLearningConsentPresenter_Factory(
      Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
      Provider<MachineLearningConsentContract.View> viewProvider) {
    this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public final Object get() {
    int i = sequenceNumber + 49;
    lastSequence = i % 128;
    int i2 = i % 2;
    MachineLearningConsentPresenter createPresenter = createPresenter();
    int i3 = sequenceNumber + 109;
    lastSequence = i3 % 128;
    int i4 = i3 % 2;
    return createPresenter;
  }

  public static MachineLearningConsentPresenter_Factory create(
      Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
      Provider<MachineLearningConsentContract.View> viewProvider) {
    MachineLearningConsentPresenter_Factory factory = new MachineLearningConsentPresenter_Factory(incodeWelcomeRepositoryProvider, viewProvider);
    int i = lastSequence + 15;
    sequenceNumber = i % 128;
    // With lastSequence at its initial 0, i is 15, which is odd, so the factory is returned.
    if (i % 2 != 0) {
      return factory;
    }
    try {
      throw null;
    } catch (Throwable th) {
      throw th;
    }
  }

  public static MachineLearningConsentPresenter newInstance(
      IncodeWelcomeRepository incodeWelcomeRepository, MachineLearningConsentContract.View view) {
    // The constructor takes the repository first and then the view, the reverse of the order that
    // IdInfoPresenter's constructor uses.
    MachineLearningConsentPresenter machineLearningConsentPresenter = new MachineLearningConsentPresenter(incodeWelcomeRepository, view);
    int i = lastSequence + 61;
    sequenceNumber = i % 128;
    // From the counters left by createPresenter on a first get, lastSequence is 66 and i is 127,
    // which is odd, so the presenter is returned here.
    if (i % 2 != 0) {
      return machineLearningConsentPresenter;
    }
    try {
      throw null;
    } catch (Throwable th) {
      throw th;
    }
  }

  public final MachineLearningConsentPresenter createPresenter() {
    int i = sequenceNumber + 65;
    lastSequence = i % 128;
    int i2 = i % 2;
    MachineLearningConsentPresenter newInstance = newInstance(this.incodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
    int i3 = sequenceNumber + 47;
    lastSequence = i3 % 128;
    // The character only marks parity: '1' stands for an even i3. After the traced newInstance
    // call, sequenceNumber is 127, so i3 is 174, which is even, and the presenter is returned.
    if ((i3 % 2 != 0 ? 'S' : '1') == '1') {
      return newInstance;
    }
    try {
      int i4 = 75 / 0;
      return newInstance;
    } catch (Throwable th) {
      throw th;
    }
  }
}
