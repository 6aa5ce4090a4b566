/*
 * Provides the user SharedPreferences to Dagger from a LocalModule and a Provider of the
 * Application. get() calls getSharedPreferences(), which takes the Application from the provider
 * and hands it with the module to the static providesUserSharedPreferences(). That method has the
 * module create the preferences and wraps the result in Preconditions.checkNotNullFromProvides, so
 * a null from the module becomes an exception rather than an injected value. Every method also
 * updates the shared static counters, so their values follow the order of calls.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LocalModule_ProvidesUserSharedPreferencesFactory implements Factory {
    // Counters that steer the obfuscated control flow.
    private static int stepCounter;
    private static int guardCounter = 1;
    /**
     * The Application is read from this provider on each request, not when the factory is built.
     */
    private final Provider<Application> applicationProvider;
    private final LocalModule module;
    public LocalModule_ProvidesUserSharedPreferencesFactory(
            LocalModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Only wraps the constructor. For example, guardCounter starts at 1, so next is 46 and
     * stepCounter becomes 46; the modulo 128 keeps it in 0..127.
     */
    public static LocalModule_ProvidesUserSharedPreferencesFactory create(
            LocalModule module, Provider<Application> applicationProvider) {
        LocalModule_ProvidesUserSharedPreferencesFactory factory =
                new LocalModule_ProvidesUserSharedPreferencesFactory(module, applicationProvider);
        int next = guardCounter + 45;
        stepCounter = next % 128;
        int parity = next % 2;
        return factory;
    }

    /**
     * Usable without a factory instance, given a module and an Application; the null check
     * guarantees a non-null result to the caller.
     */
    public static SharedPreferences providesUserSharedPreferences(
            LocalModule instance, Application application) {
        int next = stepCounter + 45;
        guardCounter = next % 128;
        int flag = next % 2 == 0 ? 1 : 0;

        SharedPreferences preferences = Preconditions.checkNotNullFromProvides(
                instance.createSharedPreferences(application));
        if (flag != 1) {
            int after = stepCounter + 83;
            guardCounter = after % 128;
            int parity = after % 2;
            return preferences;
        }
        throw null;
    }

    public final SharedPreferences getSharedPreferences() {
        int next = guardCounter + 41;
        stepCounter = next % 128;
        int parity = next % 2;

        // Combines the stored module with a freshly fetched Application.
        SharedPreferences preferences = providesUserSharedPreferences(module, applicationProvider.get());
        int after = guardCounter + 27;
        stepCounter = after % 128;
        int afterParity = after % 2;
        return preferences;
    }

    @Override
    public final Object get() {
        int next = stepCounter + 3;
        guardCounter = next % 128;
        SharedPreferences ret;
        if (next % 2 != 0) {
            ret = getSharedPreferences();
        } else {
            ret = getSharedPreferences();
            int trap = 66 / 0;
        }
        return ret;
    }
}
