/*
 * Dagger factory that yields the TutorialContract.View supplied by a TutorialPresenterModule.
 * get() goes through getView() to the static provideTutorialPresenterView, which calls the module
 * and rejects a null result through Dagger's Preconditions. Each step updates the shared static
 * counters, and their parity decides whether getView throws.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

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
public final class TutorialPresenterModule_ProvideTutorialPresenterViewFactory implements Factory {
  // Rolling counters; on some parities the methods raise a deliberate exception.
  private static int flowToken = 1;
  private static int flowState;
  private final TutorialPresenterModule module;

  public TutorialPresenterModule_ProvideTutorialPresenterViewFactory(
      TutorialPresenterModule module) {
    this.module = module;
  }

  public final TutorialContract.View getView() {
    int step = flowState + 51;
    flowToken = step % 128;
    TutorialContract.View view = provideTutorialPresenterView(module);
    if (step % 2 == 0) {
      int fault = 77 / 0;
    }
    step = flowState + 59;
    flowToken = step % 128;
    if (step % 2 == 0) {
      int fault = 87 / 0;
    }
    return view;
  }

  @Override
  public final Object get() {
    // Trace after create (flowToken 1, flowState 62): step is 72, getView sees 123 and then 129,
    // both odd, so both checks pass and flowToken ends at 27.
    int step = flowToken + 71;
    flowState = step % 128;
    TutorialContract.View view = getView();
    step = flowState + 85;
    flowToken = step % 128;
    return view;
  }

  public static TutorialPresenterModule_ProvideTutorialPresenterViewFactory create(
      TutorialPresenterModule module) {
    TutorialPresenterModule_ProvideTutorialPresenterViewFactory factory = new TutorialPresenterModule_ProvideTutorialPresenterViewFactory(module);
    int step = flowToken + 61;
    flowState = step % 128;
    return factory;
  }

  public static TutorialContract.View provideTutorialPresenterView(TutorialPresenterModule module) {
    int step = flowToken + 75;
    flowState = step % 128;
    // checkNotNullFromProvides throws NullPointerException if the module's provider method returns
    // null.
    TutorialContract.View view = Preconditions.checkNotNullFromProvides(module.provideTutorialPresenterView());
    step = flowState + 3;
    flowToken = step % 128;
    return view;
  }
}
