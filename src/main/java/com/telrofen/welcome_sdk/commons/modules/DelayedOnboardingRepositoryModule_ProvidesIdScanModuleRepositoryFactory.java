/*
 * Dagger factory that yields an IdScanRepository for the object graph. get calls getInstance,
 * which takes a DelayedOnboardingDatabase from dbProvider and passes it with the module to the
 * static providesIdScanModuleRepository. That method calls the module and rejects a null result.
 * Every method here returns its value unconditionally, so the static counter updates never change
 * what is produced.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan.IdScanRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory implements Factory {
    // Counters that drive the opaque branch predicates below.
    private static int branchState;
    private static int branchSeed = 1;
    /**
     * Queried on every getInstance call; this factory caches neither the database nor the
     * repository it builds from it.
     */
    private final Provider<DelayedOnboardingDatabase> dbProvider;
    private final DelayedOnboardingRepositoryModule module;

    public DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule, Provider<DelayedOnboardingDatabase> provider) {
        this.module = delayedOnboardingRepositoryModule;
        this.dbProvider = provider;
    }

    /**
     * The counter update after construction cannot alter the outcome: the new factory wrapping
     * both arguments is always returned.
     */
    public static DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory create(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule, Provider<DelayedOnboardingDatabase> provider) {
        DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory delayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory = new DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory(delayedOnboardingRepositoryModule, provider);
        int i = branchState + 77;
        branchSeed = i % 128;
        int i2 = i % 2;
        return delayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory;
    }

    public static IdScanRepository providesIdScanModuleRepository(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule, DelayedOnboardingDatabase delayedOnboardingDatabase) {
        int i = branchState + 5;
        branchSeed = i % 128;
        int i2 = i % 2;
        // Preconditions.checkNotNullFromProvides throws if the module returns null, so callers of
        // this method never receive a null repository.
        IdScanRepository idScanRepository = Preconditions.checkNotNullFromProvides(delayedOnboardingRepositoryModule.providesIdScanModuleRepository(delayedOnboardingDatabase));
        int i3 = branchState + 103;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
        return idScanRepository;
    }

    /**
     * Combines the module captured at construction with a database freshly fetched from
     * dbProvider, then returns whatever the static provides method built.
     */
    public final IdScanRepository getInstance() {
        int i = branchState + 35;
        branchSeed = i % 128;
        int i2 = i % 2;
        IdScanRepository providesIdScanModuleRepository = providesIdScanModuleRepository(this.module, this.dbProvider.get());
        int i3 = branchSeed + 45;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        return providesIdScanModuleRepository;
    }

    @Override
    public final Object get() {
        int i = branchSeed + 19;
        branchState = i % 128;
        int i2 = i % 2;
        IdScanRepository companion = getInstance();
        int i3 = branchSeed + 33;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        return companion;
    }
}
