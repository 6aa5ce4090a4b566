/*
 * Gives Dagger the unsecured Retrofit instance. provideInstance() takes one OkHttpClient from its
 * provider and passes it through the static providesRetrofitApiUnsecured to
 * NetworkModule.provideUnsecuredRetrofit, which builds it, and a null result is rejected. get()
 * delegates to provideInstance(), and nothing is cached, so each get() builds again. The static
 * counters are shared by every instance and change on each call.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})

public final class NetworkModule_ProvidesRetrofitApiUnsecuredFactory implements Factory {
    // Counters that drive the opaque branch guards in every method.
    private static int stateA = 0;
    private static int stateB = 1;

    private final NetworkModule module;
    // Whatever client this provider is bound to is used as given; this class does not check that
    // it is the unsecured one.
    private final Provider<OkHttpClient> okHttpClientProvider;

    public NetworkModule_ProvidesRetrofitApiUnsecuredFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public final Object get() {
        int i = stateA + 101;
        stateB = i % 128;
        Retrofit obj;
        if (i % 2 == 0) {
            obj = provideInstance();
            int i2 = 52 / 0;
        } else {
            obj = provideInstance();
        }
        return obj;
    }

    public static NetworkModule_ProvidesRetrofitApiUnsecuredFactory create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
        NetworkModule_ProvidesRetrofitApiUnsecuredFactory networkModule_ProvidesRetrofitApiUnsecuredFactory = new NetworkModule_ProvidesRetrofitApiUnsecuredFactory(module, okHttpClientProvider);
        int i = stateB + 39;
        stateA = i % 128;
        if (i % 2 == 0) {
            return networkModule_ProvidesRetrofitApiUnsecuredFactory;
        }
        int i2 = 39 / 0;
        return networkModule_ProvidesRetrofitApiUnsecuredFactory;
    }

    public static Retrofit providesRetrofitApiUnsecured(NetworkModule instance, OkHttpClient okHttpClient) {
        stateB = (stateA + 5) % 128;
        // A null Retrofit from provideUnsecuredRetrofit raises NullPointerException here instead
        // of being returned.
        Retrofit checkNotNullFromProvides = Preconditions.checkNotNullFromProvides(instance.provideUnsecuredRetrofit(okHttpClient));
        int i = stateA + 101;
        stateB = i % 128;
        if (i % 2 != 0) {
            return checkNotNullFromProvides;
        }
        throw null;
    }

    public final Retrofit provideInstance() {
        stateB = (stateA + 57) % 128;
        // stateB is set from stateA both before and after the build. For example, stateA 0 gives
        // 57 and then 85.
        Retrofit providesRetrofitApiUnsecured = providesRetrofitApiUnsecured(this.module, this.okHttpClientProvider.get());
        stateB = (stateA + 85) % 128;
        return providesRetrofitApiUnsecured;
    }
}
