/*
 * Writes a ReferredToExecutivePresenter into a ReferredToExecutiveActivity's mPresenter field for
 * Dagger. The injector holds one presenter Provider fixed at construction. The Object overload of
 * injectMembers casts and calls the typed overload, which gets a presenter and hands it to the
 * static injectMPresenter. All injections therefore end in a single plain field assignment. create
 * only wraps the provider; the provider is not called until an injection happens.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ReferredToExecutiveActivity_MembersInjector implements MembersInjector {
    private static int savedState;
    private static int state = 1;
    /**
     * Asked for a presenter on every injectMembers call; the injector keeps no instance of its
     * own.
     */
    private final Provider<ReferredToExecutivePresenter> mPresenterProvider;

    public ReferredToExecutiveActivity_MembersInjector(Provider<ReferredToExecutivePresenter> provider) {
        this.mPresenterProvider = provider;
    }

    public static MembersInjector<ReferredToExecutiveActivity> create(Provider<ReferredToExecutivePresenter> provider) {
        ReferredToExecutiveActivity_MembersInjector referredToExecutiveActivity_MembersInjector = new ReferredToExecutiveActivity_MembersInjector(provider);
        int i = state + 97;
        savedState = i % 128;
        if (i % 2 == 0) {
            return referredToExecutiveActivity_MembersInjector;
        }
        Object[] array = null;
        int length = array.length;
        return referredToExecutiveActivity_MembersInjector;
    }

    /**
     * The annotation names the field that this method fills. The field is assigned directly, so it
     * has to be reachable from this package.
     */
    @InjectedFieldSignature("com.telrofen.welcome_sdk.ui.camera.id_validation.ReferredToExecutiveActivity.mPresenter")
    public static void injectMPresenter(ReferredToExecutiveActivity referredToExecutiveActivity, ReferredToExecutivePresenter referredToExecutivePresenter) {
        int i = state + 61;
        savedState = i % 128;
        int i2 = i % 2;
        // A null presenter is stored unchecked, because this method does no validation of its own.
        referredToExecutiveActivity.mPresenter = referredToExecutivePresenter;
        int i3 = savedState + 41;
        state = i3 % 128;
        if (!(i3 % 2 == 0)) {
            return;
        }
        Object[] array = null;
        int length = array.length;
    }

    public final void injectMembers(ReferredToExecutiveActivity referredToExecutiveActivity) {
        int i = savedState + 55;
        state = i % 128;
        int i2 = i % 2;
        // The provider is called here, at injection time, so a provider that makes new presenters
        // gives each activity instance its own.
        injectMPresenter(referredToExecutiveActivity, this.mPresenterProvider.get());
        int i3 = state + 59;
        savedState = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public final void injectMembers(Object obj) {
        int i = state + 39;
        savedState = i % 128;
        int i2 = i % 2;
        // Passing anything but a ReferredToExecutiveActivity raises ClassCastException at this
        // cast.
        injectMembers((ReferredToExecutiveActivity) obj);
        int i3 = state + 33;
        savedState = i3 % 128;
        if (!(i3 % 2 != 0)) {
            return;
        }
        Object[] array = null;
        int length = array.length;
    }
}
