/*
 * Dagger factory that builds the CurpValidation view by asking a CurpValidationModule for it. get
 * goes through createView to provideCurpValidationView, which calls the module's provider method.
 * That method passes the result through Preconditions.checkNotNullFromProvides, so a null view
 * from the module becomes an exception instead of being passed on. create is the static entry
 * point that generated components use to build the factory. Static counters are updated along each
 * path.
 */
package com.telrofen.welcome_sdk.ui.curp_validation;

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
public final class CurpValidationModule_ProvideCurpValidationViewFactory implements Factory {
  // Counters that drive the parity checks in every method below.
  private static int obfuscationSeed = 1;
  private static int obfuscationState;
  // Module that supplies each view. It is not null-checked when stored, so a null module only
  // fails when a view is first requested.
  private final CurpValidationModule module;

  public CurpValidationModule_ProvideCurpValidationViewFactory(CurpValidationModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    int i = obfuscationSeed + 45;
    obfuscationState = i % 128;
    int i2 = i % 2;
    // get returns Object to satisfy the raw Factory interface, so callers receive the view untyped
    // and must cast it.
    CurpValidationContract.View createView = createView();
    int i3 = obfuscationState + 99;
    obfuscationSeed = i3 % 128;
    if (i3 % 2 != 0) {
      return createView;
    }
    throw null;
  }

  public static CurpValidationModule_ProvideCurpValidationViewFactory create(
      CurpValidationModule module) {
    CurpValidationModule_ProvideCurpValidationViewFactory curpValidationModule_ProvideCurpValidationViewFactory = new CurpValidationModule_ProvideCurpValidationViewFactory(module);
    int i = obfuscationSeed + 99;
    obfuscationState = i % 128;
    int i2 = i % 2;
    return curpValidationModule_ProvideCurpValidationViewFactory;
  }

  public static CurpValidationContract.View provideCurpValidationView(CurpValidationModule instance) {
    int i = obfuscationSeed + 93;
    obfuscationState = i % 128;
    boolean z = i % 2 != 0;
    // checkNotNullFromProvides throws NullPointerException when the module's provides method
    // returns null, and returns the view unchanged otherwise.
    CurpValidationContract.View provideCurpValidationView = Preconditions.checkNotNullFromProvides(instance.provideCurpValidationView());
    if (!z) {
      int i2 = obfuscationSeed + 45;
      obfuscationState = i2 % 128;
      int i3 = i2 % 2;
      return provideCurpValidationView;
    }
    throw null;
  }

  // Typed builder that get wraps. Each call asks the module again, so no caching happens at this
  // level.
  public final CurpValidationContract.View createView() {
    int i = obfuscationSeed + 81;
    obfuscationState = i % 128;
    if (i % 2 == 0) {
      CurpValidationContract.View provideCurpValidationView = provideCurpValidationView(this.module);
      int i2 = obfuscationSeed + 15;
      obfuscationState = i2 % 128;
      if (i2 % 2 != 0) {
        int i3 = 55 / 0;
      }
      return provideCurpValidationView;
    }
    provideCurpValidationView(this.module);
    throw null;
  }
}
