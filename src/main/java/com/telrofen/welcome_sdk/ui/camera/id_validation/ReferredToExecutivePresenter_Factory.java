/*
 * Creates ReferredToExecutivePresenter instances for Dagger from two providers: one for
 * IncodeWelcomeRepository and one for ReferredToExecutiveContract.View. get goes through
 * createPresenter, which takes a value from each provider and calls newInstance. newInstance runs
 * the presenter constructor. The factory holds only the providers, so each call builds a new
 * presenter from whatever values they return.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ReferredToExecutivePresenter_Factory implements Factory {
    private static int state = 1;
    private static int savedState;
    /**
     * Both provider fields are final and set only by the constructor. create is the static way to
     * build the factory.
     */
    private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;
    private final Provider<ReferredToExecutiveContract.View> mViewProvider;

    public ReferredToExecutivePresenter_Factory(Provider<IncodeWelcomeRepository> provider, Provider<ReferredToExecutiveContract.View> provider2) {
        this.mIncodeWelcomeRepositoryProvider = provider;
        this.mViewProvider = provider2;
    }

    public static ReferredToExecutivePresenter_Factory create(Provider<IncodeWelcomeRepository> provider, Provider<ReferredToExecutiveContract.View> provider2) {
        ReferredToExecutivePresenter_Factory referredToExecutivePresenter_Factory = new ReferredToExecutivePresenter_Factory(provider, provider2);
        int i = state + 109;
        savedState = i % 128;
        int i2 = i % 2;
        return referredToExecutivePresenter_Factory;
    }

    /**
     * For code that already has both dependencies; it calls the constructor with no provider
     * lookup and adds no null checks.
     */
    public static ReferredToExecutivePresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, ReferredToExecutiveContract.View view) {
        ReferredToExecutivePresenter referredToExecutivePresenter = new ReferredToExecutivePresenter(incodeWelcomeRepository, view);
        int i = savedState + 39;
        state = i % 128;
        int i2 = i % 2;
        return referredToExecutivePresenter;
    }

    public final ReferredToExecutivePresenter createPresenter() {
        int i = savedState + 39;
        state = i % 128;
        int i2 = i % 2;
        // The repository is fetched first and the view second, following Java's left-to-right
        // argument order. Both providers are called on every createPresenter call.
        ReferredToExecutivePresenter newInstance = newInstance(this.mIncodeWelcomeRepositoryProvider.get(), this.mViewProvider.get());
        int i3 = savedState + 33;
        state = i3 % 128;
        if (i3 % 2 != 0) {
            return newInstance;
        }
        Object[] array = null;
        int length = array.length;
        return newInstance;
    }

    @Override
    public final Object get() {
        int i = savedState + 65;
        state = i % 128;
        if (i % 2 == 0) {
            createPresenter();
            Object[] array = null;
            int length = array.length;
        }
        // Each get builds and returns a fresh presenter, typed as Object because Factory is used
        // raw here.
        return createPresenter();
    }
}
