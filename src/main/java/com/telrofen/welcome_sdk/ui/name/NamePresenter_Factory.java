/*
 * Builds a presenter for the name screen from a repository and a view, each drawn from its own
 * provider. get delegates to createPresenter, which asks both providers and passes the results to
 * newInstance, a static constructor wrapper that components can also call directly. No presenter
 * is cached, so each get yields a new one. Every method also steps the static counters, kept
 * within 0 to 127.
 */
package com.telrofen.welcome_sdk.ui.name;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NamePresenter_Factory implements Factory {
  // Counters stepped on every call; their parity guards the division by zero below
  private static int sequence;
  private static int LastSequence = 1;
  // Read once per createPresenter call, together with viewProvider.
  private final Provider<IncodeWelcomeRepository> repositoryProvider;

  private final Provider<NameContract.View> viewProvider;

  public NamePresenter_Factory(Provider<IncodeWelcomeRepository> repositoryProvider,
      Provider<NameContract.View> viewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.viewProvider = viewProvider;
  }

  public static NamePresenter_Factory create(Provider<IncodeWelcomeRepository> repositoryProvider,
      Provider<NameContract.View> viewProvider) {
    NamePresenter_Factory namePresenter_Factory = new NamePresenter_Factory(repositoryProvider, viewProvider);
    // LastSequence is never assigned in this class, so it stays 1. Here step is 80 and sequence
    // becomes 80.
    int step = LastSequence + 79;
    sequence = step % 128;
    int parity = step % 2;
    return namePresenter_Factory;
  }

  public static NamePresenter newInstance(IncodeWelcomeRepository repository,
      NameContract.View view) {
    NamePresenter namePresenter = new NamePresenter(repository, view);
    int step = LastSequence + 7;
    sequence = step % 128;
    int parity = step % 2;
    return namePresenter;
  }

  public final NamePresenter createPresenter() {
    int step = LastSequence + 121;
    sequence = step % 128;
    int parity = step % 2;
    // Java evaluates arguments left to right, so the repository provider is asked before the view
    // provider.
    NamePresenter newInstance = newInstance(repositoryProvider.get(), viewProvider.get());
    int step2 = LastSequence + 51;
    sequence = step2 % 128;
    int parity2 = step2 % 2;
    return newInstance;
  }

  @Override
  public final Object get() {
    int step = LastSequence + 87;
    sequence = step % 128;
    int parity = step % 2;
    NamePresenter createPresenter = createPresenter();
    // With LastSequence fixed at 1, step2 is 46, which is even. The test therefore yields 54, and
    // the method returns the presenter directly.
    int step2 = LastSequence + 45;
    sequence = step2 % 128;
    if ((step2 % 2 != 0 ? 10 : 54) != 54) {
      try {
        int failure = 23 / 0;
        return createPresenter;
      } catch (Throwable e) {
        throw e;
      }
    }
    return createPresenter;
  }
}
