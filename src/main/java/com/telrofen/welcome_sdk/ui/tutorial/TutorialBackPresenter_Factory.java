/*
 * Builds the tutorial back presenter for Dagger: get calls createPresenter, which reads the
 * repository and view providers and passes both to newInstance, which calls the constructor. The
 * static counters apiState and cancelState take odd offsets modulo 128 on each call, and their
 * parity picks each branch. apiState stays even and cancelState stays odd across all shown writes,
 * so each test lands on the branch that returns its object.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TutorialBackPresenter_Factory implements Factory {
    /**
     * Every write adds an odd constant to odd cancelState, so it stays even.
     */
    private static int apiState = 0;
    /**
     * Only newInstance and get write it, each as even apiState plus an odd constant, so it stays
     * odd.
     */
    private static int cancelState = 1;
    private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;
    /**
     * Supplies the TutorialContract view, the same view type the front presenter factory takes.
     */
    private final Provider<TutorialContract.View> viewProvider;

    public TutorialBackPresenter_Factory(Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider2, Provider<TutorialContract.View> viewProvider2) {
        this.mIncodeWelcomeRepositoryProvider = mIncodeWelcomeRepositoryProvider2;
        this.viewProvider = viewProvider2;
    }

    /**
     * From the start, apiState becomes 36, which is even, so c is a backslash and the default case
     * builds the presenter. createPresenter leaves apiState at 68, so cancelState becomes 77,
     * which is odd; i is 62 and case 62 returns.
     */
    @Override
    public final Object get() {
        int i;
        try {
            int i2 = cancelState + 35;
            apiState = i2 % 128;
            char c = i2 % 2 == 0 ? '\\' : '9';
            TutorialBackPresenter tutorialBackPresenter;
            switch (c) {
                case '9':
                    createPresenter();
                    try {
                        throw null;
                    } catch (Throwable th) {
                        throw th;
                    }
                default:
                    tutorialBackPresenter = createPresenter();
                    int i3 = apiState + 9;
                    cancelState = i3 % 128;
                    if (i3 % 2 != 0) {
                        i = 62;
                    } else {
                        i = 'U';
                    }
                    switch (i) {
                        case 62:
                            return tutorialBackPresenter;
                        default:
                            try {
                                throw null;
                            } catch (Throwable th2) {
                                throw th2;
                            }
                    }
            }
        } catch (Throwable th3) {
            throw th3;
        }
    }

    /**
     * Odd cancelState plus 95 is even, so c is '6' and that case returns the new factory.
     */
    public static TutorialBackPresenter_Factory create(Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider2, Provider<TutorialContract.View> viewProvider2) {
        try {
            TutorialBackPresenter_Factory tutorialBackPresenter_Factory = new TutorialBackPresenter_Factory(mIncodeWelcomeRepositoryProvider2, viewProvider2);
            int i = cancelState + 95;
            apiState = i % 128;
            char c = i % 2 != 0 ? '@' : '6';
            switch (c) {
                case '6':
                    return tutorialBackPresenter_Factory;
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

    /**
     * Even apiState plus 121 is odd, giving c '9', which breaks out of the switch to the return.
     * With apiState 74 from createPresenter, cancelState becomes 195 mod 128, which is 67.
     */
    public static TutorialBackPresenter newInstance(IncodeWelcomeRepository mIncodeWelcomeRepository, TutorialContract.View view) {
        try {
            TutorialBackPresenter tutorialBackPresenter = new TutorialBackPresenter(mIncodeWelcomeRepository, view);
            int i = apiState + 121;
            cancelState = i % 128;
            char c = i % 2 == 0 ? 'X' : '9';
            switch (c) {
                case '9':
                    break;
                default:
                    try {
                        int i2 = 11 / 0;
                        break;
                    } catch (Throwable th) {
                        throw th;
                    }
            }
            return tutorialBackPresenter;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    /**
     * Java evaluates the arguments left to right, so the repository provider is read first. Odd
     * cancelState plus 1 is even, so i is '>' and that case breaks to the return.
     */
    public final TutorialBackPresenter createPresenter() {
        int i;
        try {
            int i2 = cancelState + 73;
            apiState = i2 % 128;
            int i3 = i2 % 2;
            TutorialBackPresenter newInstance = newInstance(this.mIncodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
            int i4 = cancelState + 1;
            apiState = i4 % 128;
            if (!(i4 % 2 == 0)) {
                i = 26;
            } else {
                i = '>';
            }
            switch (i) {
                case '>':
                    break;
                default:
                    try {
                        int i5 = 11 / 0;
                        break;
                    } catch (Throwable th) {
                        throw th;
                    }
            }
            return newInstance;
        } catch (Throwable th2) {
            throw th2;
        }
    }
}
