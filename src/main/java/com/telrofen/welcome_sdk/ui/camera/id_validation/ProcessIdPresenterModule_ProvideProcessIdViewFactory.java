/*
 * Supplies ProcessIdContract.View by way of ProcessIdPresenterModule for Dagger. get calls
 * provideView, which passes the stored module to the static provideProcessIdView. That static
 * method calls the module's own provideProcessIdView and refuses a null result. The module is
 * fixed when the factory is built, and each get asks it again, so this class keeps no view between
 * calls.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ProcessIdPresenterModule_ProvideProcessIdViewFactory implements Factory {
    private static int savedState;
    private static int state = 1;
    /**
     * The module that produces the view; it is set once in the constructor and never replaced.
     */
    private final ProcessIdPresenterModule module;

    public ProcessIdPresenterModule_ProvideProcessIdViewFactory(ProcessIdPresenterModule processIdPresenterModule) {
        this.module = processIdPresenterModule;
    }

    /**
     * A static constructor that only wraps the given module; it does not call the module yet.
     */
    public static ProcessIdPresenterModule_ProvideProcessIdViewFactory create(ProcessIdPresenterModule processIdPresenterModule) {
        ProcessIdPresenterModule_ProvideProcessIdViewFactory processIdPresenterModule_ProvideProcessIdViewFactory = new ProcessIdPresenterModule_ProvideProcessIdViewFactory(processIdPresenterModule);
        int i = savedState + 67;
        state = i % 128;
        if (!(i % 2 == 0)) {
            return processIdPresenterModule_ProvideProcessIdViewFactory;
        }
        Object[] array = null;
        int length = array.length;
        return processIdPresenterModule_ProvideProcessIdViewFactory;
    }

    /**
     * A static form that lets callers holding just a module get the view without building a
     * factory.
     */
    public static ProcessIdContract.View provideProcessIdView(ProcessIdPresenterModule processIdPresenterModule) {
        int i = state + 119;
        savedState = i % 128;
        int i2 = i % 2;
        // checkNotNullFromProvides turns a null from the module into a NullPointerException here,
        // so a null view never reaches the presenter.
        ProcessIdContract.View view = Preconditions.checkNotNullFromProvides(processIdPresenterModule.provideProcessIdView());
        int i3 = savedState + 87;
        state = i3 % 128;
        int i4 = i3 % 2;
        return view;
    }

    public final ProcessIdContract.View provideView() {
        int i = savedState + 119;
        state = i % 128;
        ProcessIdContract.View provideProcessIdView = provideProcessIdView(this.module);
        if (i % 2 == 0) {
            int i2 = 26 / 0;
        }
        int i3 = savedState + 123;
        state = i3 % 128;
        if (!(i3 % 2 == 0)) {
            return provideProcessIdView;
        }
        int i4 = 31 / 0;
        return provideProcessIdView;
    }

    @Override
    public final Object get() {
        int i = savedState + 15;
        state = i % 128;
        int i2 = i % 2;
        ProcessIdContract.View provideView = provideView();
        int i3 = savedState + 25;
        state = i3 % 128;
        int i4 = i3 % 2;
        return provideView;
    }
}
