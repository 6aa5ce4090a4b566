/*
 * Dagger module that holds the view passed to its constructor and hands it out as the
 * BaseValidationContract.View binding.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import dagger.Provides;

@dagger.Module
public class BaseValidationPresenterModule {
    // Counters feeding the opaque parity check below.
    private static int secondaryCounter = 0;
    private static int primaryCounter = 1;
    private final BaseValidationContract.View mView;

    public BaseValidationPresenterModule(BaseValidationContract.View view) {
        this.mView = view;
    }

    @Provides
    BaseValidationContract.View provideView() {
        // primaryCounter is never written here, so the sum is always 108, which is even, and the
        // stored view is returned.
        int i = primaryCounter + 107;
        secondaryCounter = i % 128;
        if (!(i % 2 != 0)) {
            return this.mView;
        }
        throw null;
    }
}
