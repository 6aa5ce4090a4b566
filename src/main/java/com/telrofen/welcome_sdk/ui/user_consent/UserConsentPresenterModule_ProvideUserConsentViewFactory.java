/*
 * Dagger factory that supplies the UserConsentContract.View held by a UserConsentPresenterModule.
 * get() calls getView(), which calls the static provideUserConsentView, and that method asks the
 * module for the view and rejects null through Dagger's Preconditions. Each method steps the
 * shared static counters, and get() returns only when flowToken + 91 is even.
 */
package com.telrofen.welcome_sdk.ui.user_consent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserConsentPresenterModule_ProvideUserConsentViewFactory implements Factory {
  // Rolling counters; on some parities the methods raise a deliberate exception.
  private static int flowToken = 1;
  private static int flowState;
  private final UserConsentPresenterModule module;

  public UserConsentPresenterModule_ProvideUserConsentViewFactory(UserConsentPresenterModule module) {
    this.module = module;
  }

  public final UserConsentContract.View getView() {
    int step = flowToken + 17;
    flowState = step % 128;
    UserConsentContract.View view = provideUserConsentView(module);
    // This overwrites the flowState that provideUserConsentView has just set.
    step = flowToken + 61;
    flowState = step % 128;
    return view;
  }

  @Override
  public final Object get() {
    // Trace after create (flowState 78, flowToken 1): flowToken becomes 69, getView and
    // provideUserConsentView leave flowToken at 115, and 115 + 91 = 206 is even, so the view is
    // returned.
    int step = flowState + 119;
    flowToken = step % 128;
    UserConsentContract.View view = getView();
    step = flowToken + 91;
    flowState = step % 128;
    if (step % 2 == 0) {
      return view;
    }
    throw null;
  }

  public static UserConsentPresenterModule_ProvideUserConsentViewFactory create(
      UserConsentPresenterModule module) {
    UserConsentPresenterModule_ProvideUserConsentViewFactory factory = new UserConsentPresenterModule_ProvideUserConsentViewFactory(module);
    int step = flowToken + 77;
    flowState = step % 128;
    return factory;
  }

  public static UserConsentContract.View provideUserConsentView(UserConsentPresenterModule module) {
    int step = flowState + 29;
    flowToken = step % 128;
    UserConsentContract.View view = Preconditions.checkNotNullFromProvides(module.provideView());
    step = flowToken + 53;
    flowState = step % 128;
    return view;
  }
}
