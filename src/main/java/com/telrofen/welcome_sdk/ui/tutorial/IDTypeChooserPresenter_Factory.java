/*
 * Builds the ID-type chooser presenter for Dagger: get calls createPresenter, which reads one
 * value from each provider and hands both to newInstance, which calls the presenter's constructor.
 * The static counters cancelState and digitState are rewritten with odd offsets modulo 128 on each
 * call. digitState stays even and cancelState stays odd, so newInstance's parity test always picks
 * its returning branch.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IDTypeChooserPresenter_Factory implements Factory {
    private static int cancelState = 1;
    /**
     * Each write is odd cancelState plus 103 or 101, modulo 128, so it stays even.
     */
    private static int digitState = 0;
    /**
     * Source of the repository passed as the presenter's first constructor argument.
     */
    private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;
    private final Provider<IDTypeChooserContract.View> viewProvider;

    public IDTypeChooserPresenter_Factory(Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider2, Provider<IDTypeChooserContract.View> viewProvider2) {
        this.mIncodeWelcomeRepositoryProvider = mIncodeWelcomeRepositoryProvider2;
        this.viewProvider = viewProvider2;
    }

    /**
     * Starting from digitState 0 and cancelState 1, cancelState becomes 23 and createPresenter
     * leaves it at 71. digitState then becomes 174 mod 128, which is 46.
     */
    @Override
    public final Object get() {
        try {
            int i2 = digitState + 23;
            cancelState = i2 % 128;
            int i3 = i2 % 2;
            IDTypeChooserPresenter createPresenter = createPresenter();
            int i4 = cancelState + 103;
            digitState = i4 % 128;
            int i5 = i4 % 2;
            return createPresenter;
        } catch (Throwable th3) {
            throw th3;
        }
    }

    public static IDTypeChooserPresenter_Factory create(Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider2, Provider<IDTypeChooserContract.View> viewProvider2) {
        try {
            IDTypeChooserPresenter_Factory iDTypeChooserPresenter_Factory = new IDTypeChooserPresenter_Factory(mIncodeWelcomeRepositoryProvider2, viewProvider2);
            int i = cancelState + 101;
            digitState = i % 128;
            int i2 = i % 2;
            return iDTypeChooserPresenter_Factory;
        } catch (Throwable th3) {
            throw th3;
        }
    }

    /**
     * Even digitState plus 71 is odd, so i is 28 and case 28 returns the presenter.
     */
    public static IDTypeChooserPresenter newInstance(IncodeWelcomeRepository mIncodeWelcomeRepository, IDTypeChooserContract.View view) {
        int i;
        try {
            IDTypeChooserPresenter iDTypeChooserPresenter = new IDTypeChooserPresenter(mIncodeWelcomeRepository, view);
            int i2 = digitState + 71;
            cancelState = i2 % 128;
            if (!(i2 % 2 == 0)) {
                i = 28;
            } else {
                i = 30;
            }
            switch (i) {
                case 28:
                    return iDTypeChooserPresenter;
                default:
                    try {
                        throw null;
                    } catch (Throwable th) {
                        throw th;
                    }
            }
        } catch (Throwable th3) {
            throw th3;
        }
    }

    /**
     * Java evaluates arguments left to right, so the repository provider's get runs before the
     * view provider's.
     */
    public final IDTypeChooserPresenter createPresenter() {
        try {
            int i2 = digitState + 125;
            cancelState = i2 % 128;
            int i3 = i2 % 2;
            IDTypeChooserPresenter newInstance = newInstance(this.mIncodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
            int i4 = digitState + 71;
            cancelState = i4 % 128;
            int i5 = i4 % 2;
            return newInstance;
        } catch (Throwable th2) {
            throw th2;
        }
    }
}
