/*
 * Hands Dagger the optional SSL configuration that NetworkModule.provideSSLConfig() returns. get()
 * goes through provideInstance() to the static providesSSLConfig. Unlike the other network
 * factories, no null check is made, so null passes through to whoever injects the config.
 */
package com.telrofen.welcome_sdk.commons.modules;

import androidx.annotation.Nullable;

import com.telrofen.welcome_sdk.IncodeWelcome;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})

public final class NetworkModule_ProvidesSSLConfigFactory implements Factory {
    // Counters that drive the opaque branch guards in every method.
    private static int stateA = 1;
    private static int stateB = 0;

    private final NetworkModule module;

    public NetworkModule_ProvidesSSLConfigFactory(NetworkModule module) {
        this.module = module;
    }

    // @Nullable tells Dagger and callers that get() may return null when the module has no SSL
    // config.
    @Override
    @Nullable
    public final Object get() {
        int i = stateA + 95;
        stateB = i % 128;
        if (i % 2 == 0) {
            return provideInstance();
        }
        provideInstance();
        throw null;
    }

    public static NetworkModule_ProvidesSSLConfigFactory create(NetworkModule module) {
        // Builds the factory around the given module; the module is not called until
        // provideInstance().
        NetworkModule_ProvidesSSLConfigFactory networkModule_ProvidesSSLConfigFactory = new NetworkModule_ProvidesSSLConfigFactory(module);
        int i = stateA + 43;
        stateB = i % 128;
        if (i % 2 == 0) {
            return networkModule_ProvidesSSLConfigFactory;
        }
        throw null;
    }

    @Nullable
    public static IncodeWelcome.SSLConfig providesSSLConfig(NetworkModule instance) {
        stateA = (stateB + 83) % 128;
        // Returned without checkNotNullFromProvides, to match the @Nullable on this method. Adding
        // that check would make a missing config throw instead of yielding null.
        IncodeWelcome.SSLConfig provideSSLConfig = instance.provideSSLConfig();
        stateA = (stateB + 43) % 128;
        return provideSSLConfig;
    }

    @Nullable
    public final IncodeWelcome.SSLConfig provideInstance() {
        int i = stateB + 21;
        stateA = i % 128;
        IncodeWelcome.SSLConfig providesSSLConfig;
        if (i % 2 != 0) {
            providesSSLConfig = providesSSLConfig(this.module);
        } else {
            providesSSLConfig = providesSSLConfig(this.module);
            int i2 = 21 / 0;
        }
        int i3 = stateB + 53;
        stateA = i3 % 128;
        if (i3 % 2 != 0) {
            return providesSSLConfig;
        }
        throw null;
    }
}
