/*
 * Dagger factory that builds a DelayedOnboardingRepository on each request. It pulls a
 * DelayedOnboardingDatabase and an Application from their providers and passes both, with the
 * module, to the module's providesDelayedOnboardingRepository. Control runs from get to
 * getInstance to the static providesDelayedOnboardingRepository and then to the module. Nothing is
 * cached here, so every get asks both providers again. The static counters branchSeed and
 * branchState are shared by all instances and rewritten by every method, so the branch a call
 * takes depends on earlier calls.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory implements Factory {
    // Counters that drive the opaque branch predicates below.
    private static int branchState;
    private static int branchSeed = 1;
    /**
     * Asked for the Application on every getInstance call; its own scope decides whether the same
     * Application comes back each time.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<DelayedOnboardingDatabase> dbProvider;
    private final DelayedOnboardingRepositoryModule module;

    public DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule, Provider<DelayedOnboardingDatabase> provider, Provider<Application> provider2) {
        this.module = delayedOnboardingRepositoryModule;
        this.dbProvider = provider;
        this.applicationProvider = provider2;
    }

    /**
     * Static entry point for generated components; the counter update after construction does not
     * change the result, which is always the new factory wrapping exactly the three arguments
     * given.
     */
    public static DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory create(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule, Provider<DelayedOnboardingDatabase> provider, Provider<Application> provider2) {
        DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory delayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory = new DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory(delayedOnboardingRepositoryModule, provider, provider2);
        int i = branchSeed + 15;
        branchState = i % 128;
        int i2 = i % 2;
        return delayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory;
    }

    public static DelayedOnboardingRepository providesDelayedOnboardingRepository(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule, DelayedOnboardingDatabase delayedOnboardingDatabase, Application application) {
        int i = branchState + 7;
        branchSeed = i % 128;
        int i2 = i % 2;
        // A null repository from the module becomes an exception in checkNotNullFromProvides
        // before it can reach any caller.
        DelayedOnboardingRepository delayedOnboardingRepository = Preconditions.checkNotNullFromProvides(delayedOnboardingRepositoryModule.providesDelayedOnboardingRepository(delayedOnboardingDatabase, application));
        int i3 = branchSeed + 31;
        branchState = i3 % 128;
        // Traced from the initial state: branchState 0 gives i 7 and branchSeed 7, then i3 is 38,
        // even, so the repository is returned here.
        if (i3 % 2 == 0) {
            return delayedOnboardingRepository;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final DelayedOnboardingRepository getInstance() {
        int i = branchSeed + 59;
        branchState = i % 128;
        int i2 = i % 2;
        // Java evaluates arguments left to right, so the database provider is queried before the
        // Application provider, and both are queried afresh on each call.
        DelayedOnboardingRepository providesDelayedOnboardingRepository = providesDelayedOnboardingRepository(this.module, this.dbProvider.get(), this.applicationProvider.get());
        int i3 = branchSeed + 19;
        branchState = i3 % 128;
        if (i3 % 2 == 0) {
            return providesDelayedOnboardingRepository;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final Object get() {
        int i = branchSeed + 77;
        branchState = i % 128;
        DelayedOnboardingRepository instance;
        // With branchSeed 1, i is 78, which is even, so the else branch calls getInstance once and
        // its result is returned after the counter update below.
        if (i % 2 != 0) {
            instance = getInstance();
            try {
                int i2 = 20 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            instance = getInstance();
        }
        // Advances branchSeed for later calls; the returned instance is the one obtained above,
        // unaffected by this arithmetic.
        int i3 = branchState + 23;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
        return instance;
    }
}
