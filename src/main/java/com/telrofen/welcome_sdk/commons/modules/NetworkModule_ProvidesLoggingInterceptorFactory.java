/*
 * Supplies an HttpLoggingInterceptor to Dagger by asking a NetworkModule for one and refusing a
 * null result. get() goes through provideInstance(), which passes the stored module to the static
 * providesLoggingInterceptor, where the module's provideLoggingInterceptor() does the real work.
 * Nothing is cached, so each get() asks the module again.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})

public final class NetworkModule_ProvidesLoggingInterceptorFactory implements Factory {
    // Counters that drive the opaque branch guards in every method.
    private static int stateA = 0;
    private static int stateB = 1;

    // Set once by the constructor. The same module serves every call, so whether one interceptor
    // is reused is up to provideLoggingInterceptor().
    private final NetworkModule module;

    public NetworkModule_ProvidesLoggingInterceptorFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        int i = stateB + 43;
        stateA = i % 128;
        if (i % 2 == 0) {
            HttpLoggingInterceptor obj = provideInstance();
            int i2 = stateA + 39;
            stateB = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 70 / 0;
            }
            return obj;
        }
        provideInstance();
        throw null;
    }

    // Builds the factory for a module. stateA and stateB are static, so this call and every call
    // on any instance advance the same two counters.
    public static NetworkModule_ProvidesLoggingInterceptorFactory create(NetworkModule module) {
        NetworkModule_ProvidesLoggingInterceptorFactory factory = new NetworkModule_ProvidesLoggingInterceptorFactory(module);
        stateB = (stateA + 83) % 128;
        return factory;
    }

    public static HttpLoggingInterceptor providesLoggingInterceptor(NetworkModule instance) {
        int i = stateB + 121;
        stateA = i % 128;
        boolean z = i % 2 != 0;
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so
        // callers of this method never receive null.
        HttpLoggingInterceptor checkNotNullFromProvides = Preconditions.checkNotNullFromProvides(instance.provideLoggingInterceptor());
        if (z) {
            int i2 = 68 / 0;
        }
        int i3 = stateA + 113;
        stateB = i3 % 128;
        if (i3 % 2 != 0) {
            return checkNotNullFromProvides;
        }
        int i4 = 68 / 0;
        return checkNotNullFromProvides;
    }

    public final HttpLoggingInterceptor provideInstance() {
        int i = stateB + 115;
        stateA = i % 128;
        if (i % 2 == 0) {
            return providesLoggingInterceptor(this.module);
        }
        providesLoggingInterceptor(this.module);
        throw null;
    }
}
