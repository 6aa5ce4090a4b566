/*
 * Dagger factory that yields a SelfieScanRepository built by the module from the
 * DelayedOnboardingDatabase that dbProvider supplies. Control passes from get to getInstance, then
 * to the static providesSelfieScanModuleRepository and into the module. A null result is rejected
 * through Preconditions.checkNotNullFromProvides. The static counters branchSeed and branchState
 * are shared by every call; each method reads one and writes the other, so the branches taken at
 * each level depend on the sequence of earlier calls.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan.SelfieScanRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory implements Factory {
    // Counters that drive the opaque branch predicates below.
    private static int branchSeed = 1;
    private static int branchState;
    private final Provider<DelayedOnboardingDatabase> dbProvider;
    private final DelayedOnboardingRepositoryModule module;

    public DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule, Provider<DelayedOnboardingDatabase> provider) {
        this.module = delayedOnboardingRepositoryModule;
        this.dbProvider = provider;
    }

    public static DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory create(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule, Provider<DelayedOnboardingDatabase> provider) {
        DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory delayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory = new DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory(delayedOnboardingRepositoryModule, provider);
        int i = branchSeed + 9;
        branchState = i % 128;
        // From the initial state branchSeed 1 gives i 10, which is even, so the new factory is
        // returned here.
        if (i % 2 == 0) {
            return delayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory;
        }
        try {
            int i2 = 25 / 0;
            return delayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static SelfieScanRepository providesSelfieScanModuleRepository(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule, DelayedOnboardingDatabase delayedOnboardingDatabase) {
        int i = branchState + 11;
        branchSeed = i % 128;
        int i2 = i % 2;
        // checkNotNullFromProvides raises an exception if the module returns null, so the
        // repository handed up is never null.
        SelfieScanRepository selfieScanRepository = Preconditions.checkNotNullFromProvides(delayedOnboardingRepositoryModule.providesSelfieScanModuleRepository(delayedOnboardingDatabase));
        int i3 = branchState + 9;
        branchSeed = i3 % 128;
        // Reads branchState as getInstance set it; in the traced first get, branchState 126 gives
        // i3 135, which is odd, so the repository is returned here.
        if (i3 % 2 != 0) {
            return selfieScanRepository;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final SelfieScanRepository getInstance() {
        int i = branchSeed + 115;
        branchState = i % 128;
        SelfieScanRepository providesSelfieScanModuleRepository;
        // The database provider is queried and the repository built in both branches; only the
        // parity of i, derived from branchSeed, decides which branch runs.
        if (i % 2 == 0) {
            providesSelfieScanModuleRepository = providesSelfieScanModuleRepository(this.module, this.dbProvider.get());
        } else {
            providesSelfieScanModuleRepository = providesSelfieScanModuleRepository(this.module, this.dbProvider.get());
            try {
                int i2 = 64 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        // Updates branchSeed for the next call; the repository chosen above is returned unchanged.
        int i3 = branchState + 25;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
        return providesSelfieScanModuleRepository;
    }

    @Override
    public final Object get() {
        int i = branchState + 11;
        branchSeed = i % 128;
        // Fresh state: branchState 0 gives i 11, odd, so getInstance runs once; inside it
        // branchSeed 11 gives i 126, even, and the provides call sees i3 135, odd, so the
        // repository comes back through every level.
        if (i % 2 != 0) {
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
