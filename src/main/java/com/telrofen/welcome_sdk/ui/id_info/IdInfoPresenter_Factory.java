/*
 * Builds IdInfoPresenter instances for Dagger from two providers, one for the IdInfoContract.View
 * and one for IncodeWelcomeRepository. get delegates to createPresenter, which takes one value
 * from each provider and passes them to the static newInstance, where the presenter's constructor
 * runs. create is the static entry point that wraps the two providers in a new factory. Every
 * method also reads and rewrites the two static counters, which all instances of this class share,
 * so the branch a call takes depends on the calls made before it.
 */
package com.telrofen.welcome_sdk.ui.id_info;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IdInfoPresenter_Factory implements Factory {
  private static int sequenceNumber = 1;

  private static int lastSequence = 0;

  private final Provider<IdInfoContract.View> viewProvider;

  private final Provider<IncodeWelcomeRepository> repositoryProvider;

  public IdInfoPresenter_Factory(
      Provider<IdInfoContract.View> viewProvider,
      Provider<IncodeWelcomeRepository> repositoryProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    int i = sequenceNumber + 35;
    lastSequence = i % 128;
    // Traced from the initial counters: i is 36, which is even, so this path runs; createPresenter
    // then sets sequenceNumber to 63, and newInstance computes 70, also even, and returns the
    // presenter.
    if (!(i % 2 != 0)) {
      return createPresenter();
    }
    IdInfoPresenter createPresenter = createPresenter();
    try {
      int i2 = 87 / 0;
      return createPresenter;
    } catch (Throwable th) {
      throw th;
    }
  }

  public static IdInfoPresenter_Factory create(
      Provider<IdInfoContract.View> viewProvider,
      Provider<IncodeWelcomeRepository> repositoryProvider) {
    IdInfoPresenter_Factory factory = new IdInfoPresenter_Factory(viewProvider, repositoryProvider);
    int i = sequenceNumber + 59;
    lastSequence = i % 128;
    if ((i % 2 != 0 ? '0' : '2') != '0') {
      return factory;
    }
    try {
      throw null;
    } catch (Throwable th) {
      throw th;
    }
  }

  public static IdInfoPresenter newInstance(
      IdInfoContract.View view, IncodeWelcomeRepository repository) {
    IdInfoPresenter idInfoPresenter = new IdInfoPresenter(view, repository);
    int i2 = sequenceNumber + 7;
    lastSequence = i2 % 128;
    if (i2 % 2 != 0) {
      try {
        int i3 = 77 / 0;
        return idInfoPresenter;
      } catch (Throwable th) {
        throw th;
      }
    }
    return idInfoPresenter;
  }

  public final IdInfoPresenter createPresenter() {
    int i = lastSequence;
    int i2 = i + 27;
    sequenceNumber = i2 % 128;
    int i3 = i2 % 2;
    // Each call builds a new presenter from one get on each provider.
    IdInfoPresenter newInstance = newInstance(this.viewProvider.get(), this.repositoryProvider.get());
    int i4 = sequenceNumber + 75;
    lastSequence = i4 % 128;
    int i5 = i4 % 2;
    return newInstance;
  }
}
