/*
 * Builds a ProcessIdPresenter from an IncodeWelcomeRepository and a ProcessIdContract.View for
 * Dagger. get calls createPresenter, which takes one value from each stored provider and passes
 * both to newInstance. newInstance calls the presenter's constructor. The factory keeps no
 * presenter, so every get returns a new one.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ProcessIdPresenter_Factory implements Factory {
    private static int savedState;
    private static int state = 1;
    /**
     * Both providers are stored as given, and they are asked for values only when a presenter is
     * built.
     */
    private final Provider<IncodeWelcomeRepository> repoProvider;
    private final Provider<ProcessIdContract.View> viewProvider;

    public ProcessIdPresenter_Factory(Provider<IncodeWelcomeRepository> provider, Provider<ProcessIdContract.View> provider2) {
        this.repoProvider = provider;
        this.viewProvider = provider2;
    }

    public static ProcessIdPresenter_Factory create(Provider<IncodeWelcomeRepository> provider, Provider<ProcessIdContract.View> provider2) {
        ProcessIdPresenter_Factory processIdPresenter_Factory = new ProcessIdPresenter_Factory(provider, provider2);
        int i = state + 77;
        savedState = i % 128;
        if (i % 2 != 0) {
            int i2 = 12 / 0;
        }
        return processIdPresenter_Factory;
    }

    /**
     * The static entry point for callers that already hold both dependencies; it skips the
     * providers and calls the constructor directly.
     */
    public static ProcessIdPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, ProcessIdContract.View view) {
        ProcessIdPresenter processIdPresenter = new ProcessIdPresenter(incodeWelcomeRepository, view);
        int i = state + 95;
        savedState = i % 128;
        if (i % 2 == 0) {
            return processIdPresenter;
        }
        Object[] array = null;
        int length = array.length;
        return processIdPresenter;
    }

    public final ProcessIdPresenter createPresenter() {
        int i = state + 7;
        savedState = i % 128;
        boolean isEven = i % 2 == 0;
        // The repository provider is called before the view provider, because Java evaluates
        // arguments left to right. Both are called again on every call.
        ProcessIdPresenter newInstance = newInstance(this.repoProvider.get(), this.viewProvider.get());
        if (isEven) {
            return newInstance;
        }
        int i2 = 37 / 0;
        return newInstance;
    }

    @Override
    public final Object get() {
        int i = savedState + 55;
        state = i % 128;
        int i2 = i % 2;
        ProcessIdPresenter createPresenter = createPresenter();
        int i3 = savedState + 21;
        state = i3 % 128;
        int i4 = i3 % 2;
        return createPresenter;
    }
}
