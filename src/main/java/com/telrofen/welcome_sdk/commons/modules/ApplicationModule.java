/*
 * Dagger module that puts the Application passed to its constructor into the graph as a singleton;
 * provideApplication returns that stored reference and advances two static counters whose parity
 * picks the return path.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ApplicationModule {
    // Counters that drive the opaque branch predicates below.
    private static int branchState;
    private static int branchSeed = 1;

    Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    Application provideApplication() {
        int i = branchSeed + 97;
        int i2 = branchState = i % 128;
        int i3 = i % 2;
        Application application = this.application;
        int i4 = i2 + 1;
        branchSeed = i4 % 128;
        // First call traced: branchSeed 1 gives i 98 and branchState 98, then i4 99 and branchSeed
        // 99; 99 is odd, so the stored Application is returned here.
        if (i4 % 2 != 0) {
            return application;
        }
        try {
            int i5 = 50 / 0;
            return application;
        } catch (Throwable th) {
            throw th;
        }
    }
}
