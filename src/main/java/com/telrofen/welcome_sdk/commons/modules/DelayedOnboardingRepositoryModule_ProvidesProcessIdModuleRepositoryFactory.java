/*
 * Dagger factory that yields a ProcessIdRepository built by the module from a
 * DelayedOnboardingDatabase supplied by dbProvider. get calls getInstance, which fetches the
 * database and calls the static providesProcessIdModuleRepository. That method calls the module
 * and passes the result through Preconditions.checkNotNullFromProvides. The static counters
 * branchSeed and branchState are shared across all calls and rewritten at each level, and their
 * parity decides the branch each method takes.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id.ProcessIdRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory implements Factory {
    // Counters that drive the opaque branch predicates below.
    private static int branchSeed = 1;
    private static int branchState;
    private final Provider<DelayedOnboardingDatabase> dbProvider;
    /**
     * Module whose providesProcessIdModuleRepository does the actual building; captured once at
     * construction and reused for every request.
     */
    private final DelayedOnboardingRepositoryModule module;

    public DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule, Provider<DelayedOnboardingDatabase> provider) {
        this.module = delayedOnboardingRepositoryModule;
        this.dbProvider = provider;
    }

    public static DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory create(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule, Provider<DelayedOnboardingDatabase> provider) {
        DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory delayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory = new DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory(delayedOnboardingRepositoryModule, provider);
        int i = branchState + 99;
        branchSeed = i % 128;
        // From the initial branchState 0, i is 99, which is odd, so the new factory is returned
        // here.
        if (i % 2 != 0) {
            return delayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory;
        }
        try {
            int i2 = 20 / 0;
            return delayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static ProcessIdRepository providesProcessIdModuleRepository(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule, DelayedOnboardingDatabase delayedOnboardingDatabase) {
        int i = branchState + 57;
        branchSeed = i % 128;
        int i2 = i % 2;
        // A null from the module is turned into an exception by checkNotNullFromProvides, so the
        // value returned below is always non-null.
        ProcessIdRepository providesProcessIdModuleRepository = Preconditions.checkNotNullFromProvides(delayedOnboardingRepositoryModule.providesProcessIdModuleRepository(delayedOnboardingDatabase));
        int i3 = branchState + 65;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
        return providesProcessIdModuleRepository;
    }

    public final ProcessIdRepository getInstance() {
        int i = branchSeed + 47;
        branchState = i % 128;
        // Starting from branchSeed 1, i is 48, which is even, so this line fetches the database,
        // builds the repository and returns it.
        if (i % 2 == 0) {
            return providesProcessIdModuleRepository(this.module, this.dbProvider.get());
        }
        providesProcessIdModuleRepository(this.module, this.dbProvider.get());
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final Object get() {
        int i = branchSeed + 89;
        branchState = i % 128;
        int i2 = i % 2;
        ProcessIdRepository instance = getInstance();
        int i3 = branchState + 71;
        branchSeed = i3 % 128;
        // The test reads branchState as getInstance left it, not as this method set it: from the
        // initial state get sets branchState to 90, getInstance resets it to 48, so i3 is 119.
        if (i3 % 2 == 0) {
            try {
                int i4 = 99 / 0;
                return instance;
            } catch (Throwable th) {
                throw th;
            }
        }
        // With i3 119 from the trace above, the parity is odd and the repository built by
        // getInstance is returned here.
        return instance;
    }
}
