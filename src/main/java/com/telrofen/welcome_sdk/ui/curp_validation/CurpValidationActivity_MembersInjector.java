/*
 * Dagger members injector for CurpValidationActivity. create wraps a presenter provider. Each
 * injectMembers call pulls one presenter from that provider and hands it to injectPresenter, which
 * writes the activity's presenter field. The untyped injectMembers(Object) casts its argument and
 * forwards to the typed overload. Every method also updates two static counters that all instances
 * of the class share.
 */
package com.telrofen.welcome_sdk.ui.curp_validation;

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
public final class CurpValidationActivity_MembersInjector implements MembersInjector {
  // Counters that drive the parity checks in every method below.
  private static int obfuscationSeed = 1;
  private static int obfuscationState;
  // Held for the injector's lifetime. get is called again on every injectMembers, so whether
  // activities share a presenter depends on how the provider is scoped.
  private final Provider<CurpValidationPresenter> presenterProvider;

  public CurpValidationActivity_MembersInjector(
      Provider<CurpValidationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CurpValidationActivity> create(
      Provider<CurpValidationPresenter> presenterProvider) {
    CurpValidationActivity_MembersInjector injector = new CurpValidationActivity_MembersInjector(presenterProvider);
    int i = obfuscationSeed + 81;
    obfuscationState = i % 128;
    int i2 = i % 2;
    return injector;
  }

  // The annotation names the target field so Dagger can match this method to it. The field is
  // assigned directly from this class, so it must be visible within this package, not private.
  @InjectedFieldSignature("com.telrofen.welcome_sdk.ui.curp_validation.CurpValidationActivity.presenter")
  public static void injectPresenter(CurpValidationActivity instance,
      CurpValidationPresenter presenter) {
    int i = obfuscationSeed + 91;
    obfuscationState = i % 128;
    int i2 = i % 2 != 0 ? 97 : 7;
    instance.presenter = presenter;
    if (i2 == 97) {
      int i3 = 15 / 0;
    }
  }

  public final void injectMembers(CurpValidationActivity instance) {
    int i = obfuscationSeed + 123;
    obfuscationState = i % 128;
    if (i % 2 != 0) {
      // Each injection asks the provider for a presenter; nothing is cached in the injector.
      injectPresenter(instance, this.presenterProvider.get());
      int i2 = 74 / 0;
    } else {
      injectPresenter(instance, this.presenterProvider.get());
    }
    int i3 = obfuscationSeed + 17;
    obfuscationState = i3 % 128;
    int i4 = i3 % 2;
  }

  @Override
  public final void injectMembers(Object obj) {
    int i = obfuscationState + 101;
    obfuscationSeed = i % 128;
    int i2 = i % 2;
    // The cast throws ClassCastException when obj is not a CurpValidationActivity.
    injectMembers((CurpValidationActivity) obj);
    int i3 = obfuscationSeed + 43;
    obfuscationState = i3 % 128;
    if (i3 % 2 != 0) {
      throw null;
    }
  }
}
