/*
 * Dagger factory for the BaseValidationContract.View binding. get calls createView, which calls
 * provideBaseValidationView, which asks the module for its view and rejects null through
 * Preconditions.checkNotNullFromProvides. Each step rewrites the shared counters, and an
 * unfavourable parity ends in throw null.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class BaseValidationPresenterModule_ProvideBaseValidationViewFactory implements Factory {
    // Counters feeding the opaque parity checks below.
    private static int secondaryCounter = 0;
    private static int primaryCounter = 1;
    private final BaseValidationPresenterModule module;

    public BaseValidationPresenterModule_ProvideBaseValidationViewFactory(
            BaseValidationPresenterModule module) {
        this.module = module;
    }

    public static BaseValidationPresenterModule_ProvideBaseValidationViewFactory create(
            BaseValidationPresenterModule module) {
        BaseValidationPresenterModule_ProvideBaseValidationViewFactory instance = new BaseValidationPresenterModule_ProvideBaseValidationViewFactory(
                module);
        // Only secondaryCounter changes here, so create always returns the new factory.
        int i = primaryCounter + 115;
        secondaryCounter = i % 128;
        int i2 = i % 2;
        return instance;
    }

    public static BaseValidationContract.View provideBaseValidationView(
            BaseValidationPresenterModule module) {
        int i2 = secondaryCounter + 57;
        primaryCounter = i2 % 128;
        int i = i2 % 2 == 0 ? 56 : 42;
        BaseValidationContract.View provideView = Preconditions.checkNotNullFromProvides(module.provideView());
        // Only an odd sum, which leaves i at 42, returns. An even sum reaches throw null after the
        // module has already been asked for the view.
        if (i != 56) {
            int i3 = primaryCounter + 95;
            secondaryCounter = i3 % 128;
            int i4 = i3 % 2;
            return provideView;
        }
        throw null;
    }

    public final BaseValidationContract.View createView() {
        int i = primaryCounter + 57;
        secondaryCounter = i % 128;
        if ((i % 2 == 0 ? '9' : 'W') == '9') {
            BaseValidationContract.View view = provideBaseValidationView(this.module);
            int i2 = secondaryCounter + 25;
            primaryCounter = i2 % 128;
            if ((i2 % 2 == 0 ? 94 : 91) == 91) {
                return view;
            }
            throw null;
        }
        provideBaseValidationView(this.module);
        throw null;
    }

    /**
     * Traced from a fresh state: secondaryCounter becomes 8, and then createView sees 58 (even).
     * provideBaseValidationView sees 115 (odd) and returns, and the check in createView gets 107
     * (odd), so the view is returned.
     */
    @Override
    public final Object get() {
        int i = primaryCounter + 7;
        secondaryCounter = i % 128;
        int i2 = i % 2;
        BaseValidationContract.View view = createView();
        int i3 = primaryCounter + 107;
        secondaryCounter = i3 % 128;
        int i4 = i3 % 2;
        return view;
    }
}
