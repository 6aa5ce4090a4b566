/*
 * Dagger factory for CurpValidationPresenter. get delegates to createPresenter, which pulls a view
 * from the view provider and passes it to newInstance, the one place the presenter's constructor
 * is called. Each get builds a fresh presenter, so any reuse must come from scoping in the
 * component. create and newInstance are static hooks that generated components call directly.
 */
package com.telrofen.welcome_sdk.ui.curp_validation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CurpValidationPresenter_Factory implements Factory {
  // Counters that drive the parity checks in every method below.
  private static int obfuscationState;
  private static int obfuscationSeed = 1;
  // Source of the view given to each new presenter. get is called once for every presenter built.
  private final Provider<CurpValidationContract.View> viewProvider;

  public CurpValidationPresenter_Factory(Provider<CurpValidationContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public final Object get() {
    int i = obfuscationSeed + 65;
    obfuscationState = i % 128;
    int i2 = i % 2;
    // createPresenter returns the typed presenter, and get widens it to Object for the raw Factory
    // interface.
    CurpValidationPresenter createPresenter = createPresenter();
    int i3 = obfuscationState + 125;
    obfuscationSeed = i3 % 128;
    int i4 = i3 % 2;
    return createPresenter;
  }

  public static CurpValidationPresenter_Factory create(
      Provider<CurpValidationContract.View> viewProvider) {
    CurpValidationPresenter_Factory curpValidationPresenter_Factory = new CurpValidationPresenter_Factory(viewProvider);
    int i = obfuscationSeed + 7;
    obfuscationState = i % 128;
    if (i % 2 != 0) {
      int i2 = 35 / 0;
    }
    return curpValidationPresenter_Factory;
  }

  // Passes the view straight to the presenter's constructor with no check of its own here.
  public static CurpValidationPresenter newInstance(CurpValidationContract.View view) {
    CurpValidationPresenter curpValidationPresenter = new CurpValidationPresenter(view);
    int i = obfuscationState + 71;
    obfuscationSeed = i % 128;
    int i2 = i % 2;
    return curpValidationPresenter;
  }

  public final CurpValidationPresenter createPresenter() {
    int i = obfuscationState + 85;
    obfuscationSeed = i % 128;
    if (i % 2 != 0) {
      return newInstance(this.viewProvider.get());
    }
    newInstance(this.viewProvider.get());
    throw null;
  }
}
