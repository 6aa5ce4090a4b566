/*
 * Assigns a presenter from the held provider to a TutorialBackActivity for Dagger. The untyped
 * injectMembers casts its argument and calls the typed one, which reads the provider once and
 * passes the result to the static injectMPresenter, which writes the activity's presenter field.
 * The static counters cancelState and queueState get odd offsets modulo 128 on each call.
 * cancelState stays odd and queueState stays even, so every parity test picks the branch that
 * completes normally.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class TutorialBackActivity_MembersInjector implements MembersInjector {
    private static int cancelState = 1;
    private static int queueState = 0;
    private final Provider<TutorialBackPresenter> mPresenterProvider;

    public TutorialBackActivity_MembersInjector(Provider<TutorialBackPresenter> mPresenterProvider2) {
        this.mPresenterProvider = mPresenterProvider2;
    }

    /**
     * Even queueState plus 47 is odd, so case 1 returns the new injector.
     */
    public static MembersInjector<TutorialBackActivity> create(Provider<TutorialBackPresenter> mPresenterProvider2) {
        try {
            TutorialBackActivity_MembersInjector tutorialBackActivity_MembersInjector = new TutorialBackActivity_MembersInjector(mPresenterProvider2);
            int i = queueState + 47;
            cancelState = i % 128;
            switch (i % 2 == 0 ? 0 : 1) {
                case 1:
                    return tutorialBackActivity_MembersInjector;
                default:
                    try {
                        int i2 = 11 / 0;
                        return tutorialBackActivity_MembersInjector;
                    } catch (Throwable th) {
                        throw th;
                    }
            }
        } catch (Throwable th2) {
            throw th2;
        }
    }

    /**
     * Can be called on its own: it stores the given presenter without reading any provider.
     */
    @InjectedFieldSignature("com.telrofen.welcome_sdk.ui.tutorial.TutorialBackActivity.mPresenter")
    public static void injectMPresenter(TutorialBackActivity instance, TutorialBackPresenter tutorialBackPresenter) {
        try {
            int i2 = queueState + 95;
            cancelState = i2 % 128;
            int i3 = i2 % 2;
            instance.presenter = tutorialBackPresenter;
            int i4 = cancelState + 103;
            queueState = i4 % 128;
            int i5 = i4 % 2;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Calls the provider's get once per injection and assigns the result.
     */
    public final void injectMembers(TutorialBackActivity instance) {
        try {
            int i2 = queueState + 105;
            cancelState = i2 % 128;
            int i3 = i2 % 2;
            injectMPresenter(instance, this.mPresenterProvider.get());
            int i4 = cancelState + 3;
            queueState = i4 % 128;
            int i5 = i4 % 2;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    /**
     * An argument that is not a TutorialBackActivity fails the cast with a ClassCastException.
     * From the start, queueState becomes 36, which is even, so i is 22. The injection then leaves
     * cancelState at 3, and case 22 sets queueState to 86.
     */
    @Override
    public final void injectMembers(Object obj) {
        int i;
        try {
            int i2 = cancelState + 35;
            queueState = i2 % 128;
            if (!(i2 % 2 == 0)) {
                i = 'O';
            } else {
                i = 22;
            }
            injectMembers((TutorialBackActivity) obj);
            switch (i) {
                case 22:
                    int i3 = cancelState + 83;
                    queueState = i3 % 128;
                    int i4 = i3 % 2;
                    return;
                default:
                    try {
                        throw null;
                    } catch (Throwable th2) {
                        throw th2;
                    }
            }
        } catch (Throwable th) {
            throw th;
        }
    }
}
