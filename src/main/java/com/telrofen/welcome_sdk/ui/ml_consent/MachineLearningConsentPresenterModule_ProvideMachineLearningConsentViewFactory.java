/*
 * Supplies the MachineLearningConsentContract.View that a MachineLearningConsentPresenterModule
 * provides. get calls createView, which passes the held module to the static
 * provideMachineLearningConsentView; that method calls the module's provider method and passes the
 * result to Dagger's Preconditions null check. create wraps a module in a new factory. Every
 * method also rewrites the two static counters shared by all instances, and createView chooses its
 * path from their parity.
 */
package com.telrofen.welcome_sdk.ui.ml_consent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MachineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory
    implements Factory {
  private static int sequenceNumber = 1;

  private static int lastSequence = 0;

  private final MachineLearningConsentPresenterModule module;

  public MachineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory(
      MachineLearningConsentPresenterModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    int i = lastSequence + 51;
    sequenceNumber = i % 128;
    int i2 = i % 2;
    MachineLearningConsentContract.View createView = createView();
    int i3 = sequenceNumber + 23;
    lastSequence = i3 % 128;
    int i4 = i3 % 2;
    return createView;
  }

  public static MachineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory create(
      MachineLearningConsentPresenterModule module) {
    MachineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory machineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory = new MachineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory(
        module);
    int i = lastSequence + 93;
    sequenceNumber = i % 128;
    // With lastSequence at its initial 0, i is 93, which is odd, so the new factory is returned.
    if (!(i % 2 == 0)) {
      return machineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory;
    }
    try {
      throw null;
    } catch (Throwable th) {
      throw th;
    }
  }

  public static MachineLearningConsentContract.View provideMachineLearningConsentView(
      MachineLearningConsentPresenterModule instance) {
    int i = lastSequence;
    int i2 = i + 57;
    sequenceNumber = i2 % 128;
    int i3 = i2 % 2;
    MachineLearningConsentContract.View provideMachineLearningConsentView = instance.provideMachineLearningConsentView();
    // If the module method returns null, this check throws instead of letting null reach whoever
    // asked for the view.
    Preconditions.checkNotNullFromProvides(provideMachineLearningConsentView);
    int i4 = sequenceNumber + 19;
    lastSequence = i4 % 128;
    int i5 = i4 % 2;
    return provideMachineLearningConsentView;
  }

  public final MachineLearningConsentContract.View createView() {
    int i = lastSequence;
    int i2 = i + 59;
    sequenceNumber = i2 % 128;
    // The ternary only yields a marker: 23 for an odd i2 picks this branch. From a lastSequence of
    // 0, i2 is 59, so the marker is 23 and the view is returned here.
    if ((i2 % 2 == 0 ? 14 : 23) != 14) {
      MachineLearningConsentContract.View provideMachineLearningConsentView = provideMachineLearningConsentView(this.module);
      int i3 = sequenceNumber + 19;
      lastSequence = i3 % 128;
      int i4 = i3 % 2;
      return provideMachineLearningConsentView;
    }
    provideMachineLearningConsentView(this.module);
    try {
      throw null;
    } catch (Throwable th) {
      throw th;
    }
  }
}
