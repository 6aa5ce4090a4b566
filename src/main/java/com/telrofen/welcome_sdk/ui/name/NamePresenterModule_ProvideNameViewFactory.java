/*
 * Supplies the name screen's view by asking the module for it. get calls createNameView, which
 * calls the static provideNameView, which calls the module's provideNameView and rejects a null
 * result through Dagger's preconditions. The static create and provideNameView let generated
 * components build the factory or use the provision without an instance. Each call also advances
 * two static counters modulo 128.
 */
package com.telrofen.welcome_sdk.ui.name;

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
public final class NamePresenterModule_ProvideNameViewFactory implements Factory {
  // Counters stepped on every call; their parity guards the divisions by zero below
  private static int sequence;
  private static int LastSequence = 1;
  // The module produces the actual view. Nothing is cached here, so each get asks the module
  // again.
  private final NamePresenterModule module;

  public NamePresenterModule_ProvideNameViewFactory(NamePresenterModule module) {
    this.module = module;
  }

  public static NamePresenterModule_ProvideNameViewFactory create(NamePresenterModule module) {
    NamePresenterModule_ProvideNameViewFactory factory = new NamePresenterModule_ProvideNameViewFactory(module);
    // Starting from LastSequence 1, step is 56 and sequence becomes 56.
    int step = LastSequence + 55;
    sequence = step % 128;
    int parity = step % 2;
    return factory;
  }

  public static NameContract.View provideNameView(NamePresenterModule module) {
    int step = sequence + 37;
    LastSequence = step % 128;
    int parity = step % 2;
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive a null view.
    NameContract.View view = Preconditions.checkNotNullFromProvides(module.provideNameView());
    int step2 = LastSequence + 3;
    sequence = step2 % 128;
    int parity2 = step2 % 2;
    return view;
  }

  public final NameContract.View createNameView() {
    int step = LastSequence + 89;
    sequence = step % 128;
    int parity = step % 2;
    NameContract.View nameView = provideNameView(module);
    int step2 = LastSequence + 97;
    sequence = step2 % 128;
    if ((step2 % 2 != 0 ? 0 : 1) != 0) {
      return nameView;
    }
    try {
      int failure = 44 / 0;
      return nameView;
    } catch (Throwable e) {
      throw e;
    }
  }

  @Override
  public final Object get() {
    int step = sequence + 93;
    LastSequence = step % 128;
    int parity = step % 2;
    NameContract.View nameView = createNameView();
    int step2 = LastSequence + 23;
    sequence = step2 % 128;
    int parity2 = step2 % 2;
    return nameView;
  }
}
