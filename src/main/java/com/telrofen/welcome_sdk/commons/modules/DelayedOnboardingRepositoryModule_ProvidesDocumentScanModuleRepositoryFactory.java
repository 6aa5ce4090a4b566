/*
 * Dagger factory that yields a DocumentScanRepository by handing the DelayedOnboardingDatabase
 * from its provider to the module's providesDocumentScanModuleRepository. Calls run from get to
 * getInstance to the static provides method, which rejects a null result through Preconditions.
 * The static counters branchSeed and branchState are read and rewritten by every method, so which
 * branch runs depends on earlier calls of any instance. Each get asks the database provider again
 * and keeps no result.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan.DocumentScanRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory implements Factory {
    // Counters that drive the opaque branch predicates below.
    private static int branchSeed = 1;
    private static int branchState;
    /**
     * Queried inside getInstance on every request, never at construction, so the database is
     * resolved lazily.
     */
    private final Provider<DelayedOnboardingDatabase> dbProvider;
    private final DelayedOnboardingRepositoryModule module;

    public DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule, Provider<DelayedOnboardingDatabase> provider) {
        this.module = delayedOnboardingRepositoryModule;
        this.dbProvider = provider;
    }

    /**
     * Builds the factory before touching the counters and returns it whatever value branchSeed
     * ends up with.
     */
    public static DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory create(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule, Provider<DelayedOnboardingDatabase> provider) {
        DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory delayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory = new DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory(delayedOnboardingRepositoryModule, provider);
        int i = branchState + 117;
        branchSeed = i % 128;
        int i2 = i % 2;
        return delayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory;
    }

    public static DocumentScanRepository providesDocumentScanModuleRepository(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule, DelayedOnboardingDatabase delayedOnboardingDatabase) {
        int i = branchState + 95;
        branchSeed = i % 128;
        int i2 = i % 2;
        // checkNotNullFromProvides turns a null from the module into an exception here, so callers
        // only ever see a real repository.
        DocumentScanRepository documentScanRepository = Preconditions.checkNotNullFromProvides(delayedOnboardingRepositoryModule.providesDocumentScanModuleRepository(delayedOnboardingDatabase));
        int i3 = branchState + 89;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
        return documentScanRepository;
    }

    public final DocumentScanRepository getInstance() {
        int i = branchSeed + 63;
        branchState = i % 128;
        // From the initial state branchSeed 1 gives i 64, which is even, so this branch asks for
        // the database, builds the repository and returns it.
        if (i % 2 == 0) {
            DocumentScanRepository documentScanRepository = providesDocumentScanModuleRepository(this.module, this.dbProvider.get());
            int i2 = branchSeed + 123;
            branchState = i2 % 128;
            int i3 = i2 % 2;
            return documentScanRepository;
        }
        providesDocumentScanModuleRepository(this.module, this.dbProvider.get());
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final Object get() {
        int i = branchSeed + 63;
        branchState = i % 128;
        // Reads branchSeed as earlier calls left it; with branchSeed 1, i is 64, so the even
        // branch returns getInstance's result after updating branchState.
        if (i % 2 == 0) {
            DocumentScanRepository companion = getInstance();
            int i2 = branchSeed + 117;
            branchState = i2 % 128;
            int i3 = i2 % 2;
            return companion;
        }
        getInstance();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
