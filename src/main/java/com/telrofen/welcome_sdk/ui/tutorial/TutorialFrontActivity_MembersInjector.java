/*
 * Assigns a presenter from the held provider to a TutorialFrontActivity for Dagger. The untyped
 * injectMembers casts its argument and calls the typed one, which calls the provider's get once
 * and hands the result to injectMPresenter to write the activity's presenter field. The static
 * counters hintState and queueState get odd offsets modulo 128. hintState stays odd and queueState
 * stays even, so each parity test picks the branch that completes normally.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class TutorialFrontActivity_MembersInjector implements MembersInjector {
    private static int hintState = 1;
    /**
     * It is written only as odd hintState plus 59 or 67, modulo 128, so it stays even.
     */
    private static int queueState = 0;
    private final Provider<TutorialFrontPresenter> mPresenterProvider;

    public TutorialFrontActivity_MembersInjector(Provider<TutorialFrontPresenter> mPresenterProvider2) {
        this.mPresenterProvider = mPresenterProvider2;
    }

    /**
     * Odd hintState plus 59 is even, so i is the char '\b' and that case returns the injector.
     */
    public static MembersInjector<TutorialFrontActivity> create(Provider<TutorialFrontPresenter> mPresenterProvider2) {
        int i;
        try {
            TutorialFrontActivity_MembersInjector tutorialFrontActivity_MembersInjector = new TutorialFrontActivity_MembersInjector(mPresenterProvider2);
            int i2 = hintState + 59;
            queueState = i2 % 128;
            if (!(i2 % 2 != 0)) {
                i = '\b';
            } else {
                i = '@';
            }
            switch (i) {
                case '@':
                    try {
                        int i3 = 33 / 0;
                        break;
                    } catch (Throwable th) {
                        throw th;
                    }
                case '\b':
                    return tutorialFrontActivity_MembersInjector;
            }
            return tutorialFrontActivity_MembersInjector;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    /**
     * Stores the given presenter directly, so it needs no provider. Even queueState plus 33 is
     * odd, giving c '?', whose case returns.
     */
    @InjectedFieldSignature("com.telrofen.welcome_sdk.ui.tutorial.TutorialFrontActivity.mPresenter")
    public static void injectMPresenter(TutorialFrontActivity instance, TutorialFrontPresenter tutorialFrontPresenter) {
        char c;
        try {
            int i = queueState + 101;
            hintState = i % 128;
            char c2 = i % 2 != 0 ? '<' : '-';
            instance.presenter = tutorialFrontPresenter;
            int i2 = queueState + 33;
            hintState = i2 % 128;
            if (i2 % 2 == 0) {
                c = '@';
            } else {
                c = '?';
            }
            switch (c) {
                case '?':
                    return;
                default:
                    try {
                        int i3 = 2 / 0;
                        return;
                    } catch (Throwable th) {
                        throw th;
                    }
            }
        } catch (Throwable th2) {
            throw th2;
        }
    }

    /**
     * Odd hintState plus 67 is even, so c keeps '@' and case '@' performs the injection.
     */
    public final void injectMembers(TutorialFrontActivity instance) {
        try {
            int i2 = hintState + 67;
            queueState = i2 % 128;
            char c = '@';
            if (i2 % 2 != 0) {
                c = 4;
            }
            switch (c) {
                case 4:
                    injectMPresenter(instance, this.mPresenterProvider.get());
                    int i3 = 24 / 0;
                    return;
                case '@':
                    injectMPresenter(instance, this.mPresenterProvider.get());
                    return;
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * An argument of the wrong type fails the cast with a ClassCastException. From the start,
     * hintState becomes 87 and the typed call sets queueState to 26. 26 plus 121 is 147, so
     * hintState becomes 19, which is odd, and case '(' returns.
     */
    @Override
    public final void injectMembers(Object obj) {
        try {
            int i2 = queueState + 87;
            hintState = i2 % 128;
            int i5 = i2 % 2;
            injectMembers((TutorialFrontActivity) obj);
            int i3 = queueState + 121;
            hintState = i3 % 128;
            char c = i3 % 2 == 0 ? '4' : '(';
            switch (c) {
                case '(':
                    return;
                default:
                    try {
                        throw null;
                    } catch (Throwable th) {
                        throw th;
                    }
            }
        } catch (Throwable th2) {
            throw th2;
        }
    }
}
