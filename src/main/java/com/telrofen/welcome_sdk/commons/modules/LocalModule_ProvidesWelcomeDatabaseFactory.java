/*
 * Supplies a WelcomeDatabase to Dagger from a stored LocalModule and a Provider of the
 * Application. get() calls getWelcomeDatabase(), which pulls the Application from the provider and
 * passes it with the module to the static providesWelcomeDatabase(). That method has the module
 * build the database and checks the result with Preconditions.checkNotNullFromProvides, so a null
 * from the module throws instead of reaching the injection site. The two static counters are
 * shared by all methods and rewritten on every call, so the order of calls determines their
 * values.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LocalModule_ProvidesWelcomeDatabaseFactory implements Factory {
    // Counters that steer the obfuscated control flow.
    private static int stepCounter;
    private static int guardCounter = 1;
    /**
     * This provider is queried on each getWelcomeDatabase() call, so the Application is looked up
     * lazily.
     */
    private final Provider<Application> applicationProvider;
    private final LocalModule module;
    public LocalModule_ProvidesWelcomeDatabaseFactory(
            LocalModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Only wraps the constructor. With stepCounter still 0, next is 105 and guardCounter becomes
     * 105; the modulo 128 keeps it in 0..127.
     */
    public static LocalModule_ProvidesWelcomeDatabaseFactory create(
            LocalModule module, Provider<Application> applicationProvider) {
        LocalModule_ProvidesWelcomeDatabaseFactory factory =
                new LocalModule_ProvidesWelcomeDatabaseFactory(module, applicationProvider);
        int next = stepCounter + 105;
        guardCounter = next % 128;
        int parity = next % 2;
        return factory;
    }

    /**
     * Works without a factory instance, given a module and an Application; the null check means it
     * never returns null.
     */
    public static WelcomeDatabase providesWelcomeDatabase(LocalModule instance, Application application) {
        int next = stepCounter + 59;
        guardCounter = next % 128;
        int flag = next % 2 == 0 ? 18 : 98;

        WelcomeDatabase database = Preconditions.checkNotNullFromProvides(
                instance.createWelcomeDatabase(application));
        if (flag != 18) {
            int after = guardCounter + 11;
            stepCounter = after % 128;
            int parity = after % 2;
            return database;
        }
        throw null;
    }

    public final WelcomeDatabase getWelcomeDatabase() {
        int next = stepCounter + 13;
        guardCounter = next % 128;
        int parity = next % 2;

        // The stored module is combined with an Application fetched at this moment.
        WelcomeDatabase database = providesWelcomeDatabase(module, applicationProvider.get());
        int after = stepCounter + 73;
        guardCounter = after % 128;
        int afterParity = after % 2;
        return database;
    }

    @Override
    public final Object get() {
        int next = guardCounter + 87;
        stepCounter = next % 128;
        WelcomeDatabase welcomeDatabase;
        if (next % 2 == 0) {
            welcomeDatabase = getWelcomeDatabase();
        } else {
            welcomeDatabase = getWelcomeDatabase();
            int trap = 27 / 0;
        }
        int after = stepCounter + 33;
        guardCounter = after % 128;
        int parity = after % 2;
        return welcomeDatabase;
    }
}
