/*
 * Sets the presenter field of a name-screen activity from a provider. The static create wraps the
 * provider. injectMembers(Object) casts its argument and hands it to the typed overload, which
 * takes one presenter from the provider and passes it to the static injectPresenter, which writes
 * the field. Every path also advances two static counters that the modulo 128 steps keep within 0
 * to 127, and all injectors of this class share them.
 */
package com.telrofen.welcome_sdk.ui.name;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NameActivity_MembersInjector implements MembersInjector {
  // Counters stepped on every call; their parity guards the divisions by zero below
  private static int LastSequence = 1;
  private static int sequence;
  // Source of the presenter. Whether each activity gets a fresh instance depends on the provider,
  // since get is called once per injection.
  private final Provider<NamePresenter> presenterProvider;

  public NameActivity_MembersInjector(Provider<NamePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NameActivity> create(Provider<NamePresenter> presenterProvider) {
    NameActivity_MembersInjector injector = new NameActivity_MembersInjector(presenterProvider);
    // With LastSequence at its starting 1, step is 2 and sequence becomes 2. The counters start at
    // zero or one and only grow by positive steps before each modulo, so they never go negative.
    int step = LastSequence + 1;
    sequence = step % 128;
    int parity = step % 2;
    return injector;
  }

  @InjectedFieldSignature("com.telrofen.welcome_sdk.ui.name.NameActivity.presenter")
  public static void injectPresenter(NameActivity instance, NamePresenter presenter) {
    int step = sequence + 75;
    int nextSequence = step % 128;
    LastSequence = nextSequence;
    int marker = step % 2 == 0 ? 58 : 20;
    // The field is written before the counter branch below, so the instance holds the presenter
    // whichever way that branch goes.
    instance.presenter = presenter;
    if (marker == 58) {
      try {
        int failure = 6 / 0;
      } catch (Throwable e) {
        throw e;
      }
    }
    nextSequence += 41;
    sequence = nextSequence % 128;
    int parity = nextSequence % 2;
  }

  public final void injectMembers(NameActivity instance) {
    int step = LastSequence + 23;
    sequence = step % 128;
    int parity = step % 2;
    // A new value is drawn on every call, so injecting the same activity twice replaces its
    // presenter with whatever the provider returns the second time.
    injectPresenter(instance, presenterProvider.get());
    int step2 = sequence + 31;
    LastSequence = step2 % 128;
    int parity2 = step2 % 2;
  }

  @Override
  public final void injectMembers(Object instance) {
    int step = LastSequence + 73;
    sequence = step % 128;
    int parity = step % 2;
    // The cast throws ClassCastException for anything that is not a NameActivity, before any field
    // is touched.
    injectMembers((NameActivity) instance);
    int step2 = sequence + 9;
    LastSequence = step2 % 128;
    if ((step2 % 2 == 0 ? 0 : 1) != 1) {
      try {
        int failure = 87 / 0;
        return;
      } catch (Throwable e) {
        throw e;
      }
    }
  }
}
