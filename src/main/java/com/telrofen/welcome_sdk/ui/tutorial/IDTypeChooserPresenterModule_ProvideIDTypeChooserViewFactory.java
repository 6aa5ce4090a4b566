/*
 * Supplies the ID-type chooser view to Dagger: get calls createView, which passes the held module
 * to the static provideIDTypeChooserView, and that method returns the module's view after Dagger's
 * null check. Two static counters are rewritten on every call with odd offsets modulo 128, and
 * their parity picks each branch. hintState stays odd and digitState stays even, so every parity
 * test picks the branch that returns the object.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class IDTypeChooserPresenterModule_ProvideIDTypeChooserViewFactory implements Factory {
    /**
     * Only provideIDTypeChooserView writes it, as even digitState plus 115, so it stays odd.
     */
    private static int hintState = 1;
    /**
     * Every write is odd hintState plus an odd constant, modulo 128, so it stays even and between
     * 0 and 126.
     */
    private static int digitState = 0;
    private final IDTypeChooserPresenterModule module;

    public IDTypeChooserPresenterModule_ProvideIDTypeChooserViewFactory(IDTypeChooserPresenterModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        int i = 0;
        try {
            int i2 = hintState + 69;
            digitState = i2 % 128;
            int i3 = i2 % 2;
            IDTypeChooserContract.View createView = createView();
            int i4 = hintState + 95;
            digitState = i4 % 128;
            if (i4 % 2 != 0) {
                i = 4;
            }
            switch (i) {
                case 0:
                    return createView;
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
     * Odd hintState plus 113 is even, so the first branch runs; both branches obtain the view the
     * same way.
     */
    public final IDTypeChooserContract.View createView() {
        IDTypeChooserContract.View only;
        try {
            int i = hintState + 113;
            digitState = i % 128;
            if (!(i % 2 != 0)) {
                only = provideIDTypeChooserView(this.module);
            } else {
                only = provideIDTypeChooserView(this.module);
                try {
                    int i3 = 17 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int i2 = hintState + 89;
            digitState = i2 % 128;
            int i4 = i2 % 2;
            return only;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    /**
     * Odd hintState plus 29 is even, which selects case 30 and returns the new factory.
     */
    public static IDTypeChooserPresenterModule_ProvideIDTypeChooserViewFactory create(IDTypeChooserPresenterModule module2) {
        try {
            IDTypeChooserPresenterModule_ProvideIDTypeChooserViewFactory idTypeChooserPresenterModule_ProvideIDTypeChooserViewFactory = new IDTypeChooserPresenterModule_ProvideIDTypeChooserViewFactory(module2);
            int i = hintState + 29;
            digitState = i % 128;
            switch (i % 2 != 0 ? '\n' : 30) {
                case 30:
                    return idTypeChooserPresenterModule_ProvideIDTypeChooserViewFactory;
                default:
                    try {
                        int i2 = 26 / 0;
                        return idTypeChooserPresenterModule_ProvideIDTypeChooserViewFactory;
                    } catch (Throwable th) {
                        throw th;
                    }
            }
        } catch (Throwable th3) {
            throw th3;
        }
    }

    /**
     * checkNotNullFromProvides throws a NullPointerException if the module's method returns null.
     * Even digitState plus 115 is odd, so i becomes 'U' and the default case returns. On the first
     * run after createView, 114 plus 115 is 229, which sets hintState to 101.
     */
    public static IDTypeChooserContract.View provideIDTypeChooserView(IDTypeChooserPresenterModule instance) {
        int i;
        try {
            int i2 = digitState + 115;
            hintState = i2 % 128;
            if (!(i2 % 2 == 0)) {
                i = 'U';
            } else {
                i = 6;
            }
            IDTypeChooserContract.View provideIDTypeChooserView = Preconditions.checkNotNullFromProvides(instance.provideIDTypeChooserView());
            switch (i) {
                case 6:
                    try {
                        throw null;
                    } catch (Throwable th2) {
                        throw th2;
                    }
                default:
                    return provideIDTypeChooserView;
            }
        } catch (Throwable th) {
            throw th;
        }
    }
}
