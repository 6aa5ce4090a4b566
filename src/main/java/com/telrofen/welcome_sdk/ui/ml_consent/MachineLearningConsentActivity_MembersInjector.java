/*
 * Puts a presenter into the presenter field of a MachineLearningConsentActivity for Dagger. The
 * untyped injectMembers(Object) casts its argument and forwards it to the typed overload, which
 * takes one presenter from the provider and passes it to the static injectPresenter, where the
 * field is assigned. create wraps a provider in a new injector. Every method also rewrites the two
 * static counters shared by all instances, each reduced modulo 128, and several branches follow
 * their parity.
 */
package com.telrofen.welcome_sdk.ui.ml_consent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MachineLearningConsentActivity_MembersInjector
    implements MembersInjector {
  private static int sequenceNumber = 1;

  private static int lastSequence = 0;

  private final Provider<MachineLearningConsentPresenter> presenterProvider;

  public MachineLearningConsentActivity_MembersInjector(
      Provider<MachineLearningConsentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MachineLearningConsentActivity> create(
      Provider<MachineLearningConsentPresenter> presenterProvider) {
    MachineLearningConsentActivity_MembersInjector machineLearningConsentActivity_MembersInjector = new MachineLearningConsentActivity_MembersInjector(presenterProvider);
    int i = sequenceNumber + 103;
    lastSequence = i % 128;
    // With sequenceNumber at its initial 1, i is 104, which is even, so the new injector is
    // returned here.
    if (!(i % 2 != 0)) {
      return machineLearningConsentActivity_MembersInjector;
    }
    try {
      throw null;
    } catch (Throwable th) {
      throw th;
    }
  }

  public final void injectMembers(MachineLearningConsentActivity instance) {
    int i = sequenceNumber;
    int i2 = i + 123;
    lastSequence = i2 % 128;
    int i3 = i2 % 2;
    // The provider is asked on each injection, so each activity gets whatever the provider yields
    // at that moment.
    injectPresenter(instance, this.presenterProvider.get());
    int i4 = lastSequence + 13;
    sequenceNumber = i4 % 128;
    if (i4 % 2 != 0) {
      return;
    }
    try {
      throw null;
    } catch (Throwable th) {
      throw th;
    }
  }

  @InjectedFieldSignature("com.telrofen.welcome_sdk.ui.ml_consent.MachineLearningConsentActivity.presenter")
  public static void injectPresenter(
      MachineLearningConsentActivity instance, MachineLearningConsentPresenter presenter) {
    int i = sequenceNumber;
    int i2 = i + 67;
    lastSequence = i2 % 128;
    int i3 = i2 % 2;
    // Assigns the field directly, so it must be reachable from this package; the annotation above
    // records the field's full name.
    instance.presenter = presenter;
    int i4 = i + 69;
    lastSequence = i4 % 128;
    int i5 = i4 % 2;
  }

  @Override
  public final void injectMembers(Object obj) {
    boolean even = false;
    // Traced from the initial counters: i is 19, so even stays false; the typed overload leaves
    // sequenceNumber at 101, and 101 + 55 gives 156, which is even, so the method returns
    // normally.
    int i = lastSequence + 19;
    sequenceNumber = i % 128;
    if (i % 2 == 0) {
      even = true;
    }
    // The cast throws ClassCastException if obj is not a MachineLearningConsentActivity.
    injectMembers((MachineLearningConsentActivity) obj);
    if (!even) {
      int i2 = sequenceNumber + 55;
      lastSequence = i2 % 128;
      if (i2 % 2 == 0) {
        return;
      }
    }
    try {
      throw null;
    } catch (Throwable th) {
      throw th;
    }
  }
}
