/*
 * Supplies the selfie screen's view by asking the held SelfiePresenterModule for it. get() calls
 * getSelfieView(), which calls the static provideSelfieView(), which calls the module's
 * provideSelfieView() and rejects a null result. Each step also updates the shared static
 * counters, and their parity picks the return path.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelfiePresenterModule_ProvideSelfieViewFactory implements Factory {
  // Opaque counters updated on each call; their parity steers the control flow.
  private static int opaqueCounter = 0;
  private static int opaqueState = 1;
  private final SelfiePresenterModule module;

  public SelfiePresenterModule_ProvideSelfieViewFactory(SelfiePresenterModule module) {
    this.module = module;
  }

  public static SelfiePresenterModule_ProvideSelfieViewFactory create(SelfiePresenterModule module) {
    SelfiePresenterModule_ProvideSelfieViewFactory selfiePresenterModule_ProvideSelfieViewFactory = new SelfiePresenterModule_ProvideSelfieViewFactory(module);
    int i = opaqueState + 99;
    opaqueCounter = i % 128;
    if (i % 2 == 0) {
      return selfiePresenterModule_ProvideSelfieViewFactory;
    }
    throw null;
  }

  @Override
  public final Object get() {
    int i = opaqueCounter + 19;
    opaqueState = i % 128;
    SelfieContract.View view = getSelfieView();
    int i2 = opaqueCounter + 123;
    opaqueState = i2 % 128;
    if (i2 % 2 != 0) {
      return view;
    }
    // On the even branch 14 / 0 raises ArithmeticException, so the view is returned only when i2
    // is odd.
    int i3 = 14 / 0;
    return view;
  }

  public final SelfieContract.View getSelfieView() {
    int i = opaqueState + 75;
    opaqueCounter = i % 128;
    if (i % 2 == 0) {
      // With opaqueState at 1, i is 76, which is even, so the view is returned; on an odd sum the
      // module is still called before throw null.
      return provideSelfieView(module);
    }
    provideSelfieView(module);
    throw null;
  }

  public static SelfieContract.View provideSelfieView(SelfiePresenterModule module) {
    int i = opaqueCounter + 1;
    opaqueState = i % 128;
    boolean z = !(i % 2 == 0);
    // A null view from the module makes Dagger's check throw NullPointerException, so callers
    // never receive null.
    SelfieContract.View provideSelfieView = Preconditions.checkNotNullFromProvides(module.provideSelfieView());
    if (z) {
      return provideSelfieView;
    }
    throw null;
  }
}
