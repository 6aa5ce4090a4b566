/*
 * Makes ReferredToExecutivePresenterModule's view available as a Dagger Factory. get calls
 * provideView, which passes the module held since construction to the static
 * provideReferredToExecutiveView. That static method asks the module for its
 * ReferredToExecutiveContract.View and rejects a null. Nothing is cached, so each get asks the
 * module again.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ReferredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory implements Factory {
    private static int state = 1;
    private static int savedState;
    /**
     * The only source of the view; it is set in the constructor and final after that.
     */
    private final ReferredToExecutivePresenterModule module;

    public ReferredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory(ReferredToExecutivePresenterModule referredToExecutivePresenterModule) {
        this.module = referredToExecutivePresenterModule;
    }

    /**
     * The static constructor stores the module only; no view is requested until get or provideView
     * runs.
     */
    public static ReferredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory create(ReferredToExecutivePresenterModule referredToExecutivePresenterModule) {
        ReferredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory referredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory = new ReferredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory(referredToExecutivePresenterModule);
        int i = state + 61;
        savedState = i % 128;
        if (!(i % 2 != 0)) {
            return referredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory;
        }
        int i2 = 86 / 0;
        return referredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory;
    }

    /**
     * Callers that already hold a module can use this static form without building a factory.
     */
    public static ReferredToExecutiveContract.View provideReferredToExecutiveView(ReferredToExecutivePresenterModule referredToExecutivePresenterModule) {
        int i = savedState + 93;
        state = i % 128;
        int i2 = i % 2;
        // A null from the module becomes a NullPointerException here, so consumers of the view
        // never get null.
        ReferredToExecutiveContract.View view = Preconditions.checkNotNullFromProvides(referredToExecutivePresenterModule.provideReferredToExecutiveView());
        int i3 = state + 111;
        savedState = i3 % 128;
        int i4 = i3 % 2;
        return view;
    }

    public final ReferredToExecutiveContract.View provideView() {
        int i = savedState + 13;
        state = i % 128;
        int i2 = i % 2;
        ReferredToExecutiveContract.View provideReferredToExecutiveView = provideReferredToExecutiveView(this.module);
        int i3 = state + 117;
        savedState = i3 % 128;
        int i4 = i3 % 2;
        return provideReferredToExecutiveView;
    }

    @Override
    public final Object get() {
        int i = state + 41;
        savedState = i % 128;
        if (i % 2 != 0) {
            provideView();
            Object[] array = null;
            int length = array.length;
        }
        // The value returned by get; it is typed as Object for the raw Factory interface and must
        // be cast to ReferredToExecutiveContract.View by callers.
        ReferredToExecutiveContract.View provideView = provideView();
        int i2 = state + 7;
        savedState = i2 % 128;
        int i3 = i2 % 2;
        return provideView;
    }
}
