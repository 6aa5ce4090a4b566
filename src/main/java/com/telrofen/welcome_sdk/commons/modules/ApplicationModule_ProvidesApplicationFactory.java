/*
 * Dagger factory that yields the Application held by an ApplicationModule. get forwards to
 * getInstance, which calls the static providesApplication, which asks the module and passes the
 * result through Preconditions.checkNotNullFromProvides. The two static counters are shared by
 * every instance and call of this class, and each method rewrites one of them. Their parity
 * selects the branch a method takes, so the path of a call depends on the calls made before it.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ApplicationModule_ProvidesApplicationFactory implements Factory {
    // Counters that drive the opaque branch predicates below.
    private static int branchSeed = 1;
    private static int branchState;
    private final ApplicationModule module;

    public ApplicationModule_ProvidesApplicationFactory(ApplicationModule applicationModule) {
        this.module = applicationModule;
    }

    public static ApplicationModule_ProvidesApplicationFactory create(ApplicationModule applicationModule) {
        ApplicationModule_ProvidesApplicationFactory applicationModule_ProvidesApplicationFactory = new ApplicationModule_ProvidesApplicationFactory(applicationModule);
        int i = branchState + 27;
        branchSeed = i % 128;
        // On a first call branchState is 0, so i is 27; 27 % 2 is 1 and the newly built factory is
        // returned here.
        if (i % 2 != 0) {
            return applicationModule_ProvidesApplicationFactory;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static Application providesApplication(ApplicationModule applicationModule) {
        int i = branchState + 17;
        branchSeed = i % 128;
        int i2 = i % 2;
        // checkNotNullFromProvides raises an exception if the module hands back null, so a missing
        // Application fails at this point rather than later in the graph.
        Application application = Preconditions.checkNotNullFromProvides(applicationModule.provideApplication());
        int i3 = branchState + 123;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
        return application;
    }

    /**
     * Builds nothing itself: every call forwards the module captured at construction to
     * providesApplication, so the result is whatever that module holds.
     */
    public final Application getInstance() {
        int i = branchSeed + 81;
        branchState = i % 128;
        if (i % 2 == 0) {
            return providesApplication(this.module);
        }
        providesApplication(this.module);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Untyped Provider entry point; the branch depends on branchSeed as earlier calls left it,
     * e.g. branchSeed 1 gives i 104, which is even, so getInstance's result is returned.
     */
    @Override
    public final Object get() {
        int i = branchSeed + 103;
        branchState = i % 128;
        if (i % 2 == 0) {
            return getInstance();
        }
        getInstance();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
