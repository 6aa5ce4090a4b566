/*
 * Builds a DelayedOnboardingDatabase for Dagger from a LocalModule and a Provider of the
 * Application. get() calls getDelayedOnboardingDatabase(), which fetches the Application from the
 * provider and passes it with the module to the static providesDelayedOnboardingDatabase(). That
 * static method asks the module to create the database and runs the result through
 * Preconditions.checkNotNullFromProvides, so a null from the module raises an exception instead of
 * being injected. Each method also rewrites the two shared static counters, so their values depend
 * on the order of calls.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LocalModule_ProvidesDelayedOnboardingDatabaseFactory implements Factory {
    // Counters that steer the obfuscated control flow.
    private static int guardCounter = 1;
    private static int stepCounter;
    /**
     * The provider is read on every getDelayedOnboardingDatabase() call, not at construction, so
     * the Application is fetched only when a database is requested.
     */
    private final Provider<Application> applicationProvider;
    private final LocalModule module;
    public LocalModule_ProvidesDelayedOnboardingDatabaseFactory(
            LocalModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Only wraps the constructor. Both counters are reduced modulo 128, so they stay in 0..127;
     * with stepCounter still 0, next is 3 and guardCounter becomes 3.
     */
    public static LocalModule_ProvidesDelayedOnboardingDatabaseFactory create(
            LocalModule module, Provider<Application> applicationProvider) {
        LocalModule_ProvidesDelayedOnboardingDatabaseFactory factory =
                new LocalModule_ProvidesDelayedOnboardingDatabaseFactory(module, applicationProvider);
        int next = stepCounter + 3;
        guardCounter = next % 128;
        int parity = next % 2;
        return factory;
    }

    /**
     * Can be called without a factory instance, given a module and Application directly; because
     * of the null check, a caller never gets null back.
     */
    public static DelayedOnboardingDatabase providesDelayedOnboardingDatabase(
            LocalModule instance, Application application) {
        int next = guardCounter + 83;
        stepCounter = next % 128;
        int flag = next % 2 != 0 ? 0 : 1;

        DelayedOnboardingDatabase database =
                Preconditions.checkNotNullFromProvides(
                        instance.createDelayedOnboardingDatabase(application));
        if (flag == 0) {
            int trap = 15 / 0;
        }

        return database;
    }

    public final DelayedOnboardingDatabase getDelayedOnboardingDatabase() {
        int next = stepCounter + 61;
        guardCounter = next % 128;
        int parity = next % 2;

        // The module and provider stored at construction are used here.
        DelayedOnboardingDatabase database = providesDelayedOnboardingDatabase(module, applicationProvider.get());

        int after = stepCounter + 117;
        guardCounter = after % 128;
        if (after % 2 != 0) {
            return database;
        } else {
            throw null;
        }
    }

    @Override
    public final Object get() {
        int next = stepCounter + 5;
        guardCounter = next % 128;
        if (next % 2 != 0) {
            DelayedOnboardingDatabase ret = getDelayedOnboardingDatabase();
            int after = stepCounter + 111;
            guardCounter = after % 128;
            int parity = after % 2;
            return ret;
        } else {
            getDelayedOnboardingDatabase();
            throw null;
        }
    }
}
