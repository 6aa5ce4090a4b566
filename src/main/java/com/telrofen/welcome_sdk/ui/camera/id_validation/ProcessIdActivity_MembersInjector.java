/*
 * Fills the mPresenter field of a ProcessIdActivity for Dagger. The injector keeps one Provider of
 * ProcessIdPresenter and asks it for a presenter each time a member injection runs.
 * injectMembers(Object) casts its argument and calls the typed overload. That overload calls the
 * static injectMPresenter, so every path ends in the same field write. Nothing is cached, so each
 * injection gets whatever the provider returns at that moment.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ProcessIdActivity_MembersInjector implements MembersInjector {
    private static int savedState;
    private static int state = 1;
    /**
     * Read once for each injectMembers call; whether the presenters are shared depends on the
     * provider that was passed in.
     */
    private final Provider<ProcessIdPresenter> mPresenterProvider;

    public ProcessIdActivity_MembersInjector(Provider<ProcessIdPresenter> provider) {
        this.mPresenterProvider = provider;
    }

    public static MembersInjector<ProcessIdActivity> create(Provider<ProcessIdPresenter> provider) {
        ProcessIdActivity_MembersInjector processIdActivity_MembersInjector = new ProcessIdActivity_MembersInjector(provider);
        int i = state + 29;
        savedState = i % 128;
        if (!(i % 2 != 0)) {
            return processIdActivity_MembersInjector;
        }
        int i2 = 67 / 0;
        return processIdActivity_MembersInjector;
    }

    /**
     * The annotation links this method to ProcessIdActivity.mPresenter. The field is written
     * directly, so it must stay visible to this package.
     */
    @InjectedFieldSignature("com.telrofen.welcome_sdk.ui.camera.id_validation.ProcessIdActivity.mPresenter")
    public static void injectMPresenter(ProcessIdActivity processIdActivity, ProcessIdPresenter processIdPresenter) {
        int i = state + 73;
        savedState = i % 128;
        int i2 = i % 2;
        processIdActivity.mPresenter = processIdPresenter;
        int i3 = savedState + 91;
        state = i3 % 128;
        int i4 = i3 % 2;
    }

    public final void injectMembers(ProcessIdActivity processIdActivity) {
        int i = savedState + 35;
        state = i % 128;
        int i2 = i % 2;
        // The presenter is fetched from the provider only when injection happens, not when the
        // injector is built.
        injectMPresenter(processIdActivity, this.mPresenterProvider.get());
        int i3 = state + 11;
        savedState = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public final void injectMembers(Object obj) {
        int i = state + 41;
        savedState = i % 128;
        int i2 = i % 2;
        // An argument that is not a ProcessIdActivity fails here with ClassCastException.
        injectMembers((ProcessIdActivity) obj);
        int i3 = state + 99;
        savedState = i3 % 128;
        int i4 = i3 % 2;
    }
}
