/*
 * Dagger module that creates the LibraryManager from the Application and IncodeWelcomeRepository
 * supplied by the graph. Because the provider method carries ApplicationScope, a component with
 * that scope builds it once and reuses it.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.dlc.LibraryManager;

import dagger.Provides;

@dagger.Module
public class DownloadManagerModule {
    // Counters that drive the opaque branch predicate below.
    private static int branchState;
    private static int branchSeed = 1;

    @ApplicationScope
    @Provides
    LibraryManager provideDownloadManager(Application application, IncodeWelcomeRepository repository) {
        LibraryManager downloadManagerImpl = new LibraryManager(application, repository);
        int i = branchSeed + 51;
        branchState = i % 128;
        // On a first call branchSeed 1 gives i 52, which is even, so the new manager is returned
        // here; the static counters persist across calls and change the branch later calls take.
        if (i % 2 == 0) {
            return downloadManagerImpl;
        }
        try {
            int i2 = 5 / 0;
            return downloadManagerImpl;
        } catch (Throwable th) {
            throw th;
        }
    }
}
