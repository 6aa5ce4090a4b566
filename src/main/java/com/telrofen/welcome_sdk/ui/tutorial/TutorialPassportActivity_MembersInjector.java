/*
 * Dagger members injector that fills the mPresenter field of a TutorialPassportActivity with a
 * TutorialFrontPresenter from a provider. The untyped injectMembers casts and calls the typed one,
 * which calls get() on the provider and passes the value to the static injectMPresenter. Every
 * method steps two shared static counters, so whether a call returns or throws depends on the
 * values earlier calls left.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TutorialPassportActivity_MembersInjector implements MembersInjector {
  // Rolling counters; on some parities the methods raise a deliberate exception.
  private static int flowState;
  private static int flowToken = 1;
  private final Provider<TutorialFrontPresenter> mPresenterProvider;

  public TutorialPassportActivity_MembersInjector(Provider<TutorialFrontPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TutorialPassportActivity> create(
      Provider<TutorialFrontPresenter> mPresenterProvider) {
    // Starting from flowToken 1, step is 82, so flowState becomes 82 and the injector is returned.
    TutorialPassportActivity_MembersInjector injector = new TutorialPassportActivity_MembersInjector(mPresenterProvider);
    int step = flowToken + 81;
    flowState = step % 128;
    if (step % 2 == 0) {
      return injector;
    }
    throw null;
  }

  @InjectedFieldSignature("com.telrofen.welcome_sdk.ui.tutorial.TutorialPassportActivity.mPresenter")
  public static void injectMPresenter(TutorialPassportActivity instance,
      TutorialFrontPresenter mPresenter) {
    int state = flowState;
    int step = state + 125;
    flowToken = step % 128;
    // The field is written before the parity check, so it is already set even when the method then
    // throws.
    instance.mPresenter = mPresenter;
    step = state + 23;
    flowToken = step % 128;
    if (step % 2 != 0) {
      return;
    }
    int fault = 34 / 0;
  }

  public final void injectMembers(TutorialPassportActivity instance) {
    int step = flowState + 103;
    flowToken = step % 128;
    injectMPresenter(instance, mPresenterProvider.get());
    if (step % 2 == 0) {
      int fault = 23 / 0;
    }
  }

  @Override
  public final void injectMembers(Object instance) {
    // Trace after create (flowToken 1, flowState 82): step is 32, which is even, the typed call
    // leaves flowToken at 55, then 55 + 81 = 136 is even and the call returns.
    int step = flowToken + 31;
    flowState = step % 128;
    boolean odd = step % 2 != 0;
    injectMembers((TutorialPassportActivity) instance);
    if (!odd) {
      step = flowToken + 81;
      flowState = step % 128;
      if (step % 2 == 0) {
        return;
      }
      throw null;
    }
    throw null;
  }
}
