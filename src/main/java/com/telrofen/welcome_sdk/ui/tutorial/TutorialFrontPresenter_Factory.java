/*
 * Builds the tutorial front presenter for Dagger: get calls createPresenter, which reads the
 * repository and view providers and passes them to newInstance, which calls the constructor. The
 * static counters queueState and cancelState take odd offsets modulo 128 on each call. queueState
 * stays odd and cancelState stays even, so each parity test picks the branch that returns its
 * object.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TutorialFrontPresenter_Factory implements Factory {
    /**
     * Each write is odd queueState plus 105, 23 or 111, modulo 128, so it stays even.
     */
    private static int cancelState = 0;
    /**
     * Only create writes it, as even cancelState plus 119, so it stays odd. From the state after
     * one get, 24 plus 119 is 143, and it becomes 15.
     */
    private static int queueState = 1;
    private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;
    private final Provider<TutorialContract.View> viewProvider;

    public TutorialFrontPresenter_Factory(Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider2, Provider<TutorialContract.View> viewProvider2) {
        this.mIncodeWelcomeRepositoryProvider = mIncodeWelcomeRepositoryProvider2;
        this.viewProvider = viewProvider2;
    }

    /**
     * From the start, cancelState becomes 106, then 112 inside createPresenter. Afterwards 1 plus
     * 23 gives 24, which is even, so the if is skipped and the presenter is returned.
     */
    @Override
    public final Object get() {
        try {
            int i2 = queueState + 105;
            cancelState = i2 % 128;
            int i4 = i2 % 2;
            TutorialFrontPresenter tutorialFrontPresenter = createPresenter();
            int i3 = queueState + 23;
            cancelState = i3 % 128;
            if (i3 % 2 != 0) {
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return tutorialFrontPresenter;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    public static TutorialFrontPresenter_Factory create(Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider2, Provider<TutorialContract.View> viewProvider2) {
        try {
            TutorialFrontPresenter_Factory tutorialFrontPresenter_Factory = new TutorialFrontPresenter_Factory(mIncodeWelcomeRepositoryProvider2, viewProvider2);
            int i = cancelState + 119;
            queueState = i % 128;
            int i2 = i % 2;
            return tutorialFrontPresenter_Factory;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Odd queueState plus 111 is even, so c is '-' and that case returns the presenter.
     */
    public static TutorialFrontPresenter newInstance(IncodeWelcomeRepository mIncodeWelcomeRepository, TutorialContract.View view) {
        char c;
        try {
            TutorialFrontPresenter tutorialFrontPresenter = new TutorialFrontPresenter(mIncodeWelcomeRepository, view);
            int i = queueState + 111;
            cancelState = i % 128;
            if (!(i % 2 == 0)) {
                c = 22;
            } else {
                c = '-';
            }
            switch (c) {
                case '-':
                    return tutorialFrontPresenter;
                default:
                    try {
                        int i2 = 90 / 0;
                        return tutorialFrontPresenter;
                    } catch (Throwable th) {
                        throw th;
                    }
            }
        } catch (Throwable th2) {
            throw th2;
        }
    }

    /**
     * Odd queueState plus 111 is even, so c is 'D' and the default branch builds the presenter.
     * Java's left-to-right argument order reads the repository provider before the view provider.
     */
    public final TutorialFrontPresenter createPresenter() {
        char c;
        try {
            int i = queueState + 111;
            cancelState = i % 128;
            if (!(i % 2 == 0)) {
                c = '8';
            } else {
                c = 'D';
            }
            TutorialFrontPresenter tutorialFrontPresenter;
            switch (c) {
                case '8':
                    tutorialFrontPresenter = newInstance(this.mIncodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
                    try {
                        int i2 = 94 / 0;
                        break;
                    } catch (Throwable th) {
                        throw th;
                    }
                default:
                    tutorialFrontPresenter = newInstance(this.mIncodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
                    break;
            }
            return tutorialFrontPresenter;
        } catch (Throwable th2) {
            throw th2;
        }
    }
}
