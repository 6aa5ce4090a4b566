/*
 * Gives Dagger the secured Retrofit instance by passing an OkHttpClient from its provider to
 * NetworkModule.provideSecuredRetrofit. get() calls provideInstance(), which resolves the client
 * and calls the static providesRetrofitApi, where a null Retrofit is rejected. Which OkHttpClient
 * arrives is fixed by how the component binds okHttpClientProvider, not by this class.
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

public final class NetworkModule_ProvidesRetrofitApiFactory implements Factory {
    // Counters that drive the opaque branch guards in every method.
    private static int stateA = 0;
    private static int stateB = 1;

    private final NetworkModule module;
    // Resolved on every provideInstance() call, so a provider that creates a new client also gives
    // each Retrofit its own client.
    private final Provider<OkHttpClient> okHttpClientProvider;

    public NetworkModule_ProvidesRetrofitApiFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public final Object get() {
        stateA = (stateB + 33) % 128;
        Retrofit obj = provideInstance();
        int i = stateA + 97;
        stateB = i % 128;
        if (i % 2 != 0) {
            return obj;
        }
        throw null;
    }

    public static NetworkModule_ProvidesRetrofitApiFactory create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
        NetworkModule_ProvidesRetrofitApiFactory networkModule_ProvidesRetrofitApiFactory = new NetworkModule_ProvidesRetrofitApiFactory(module, okHttpClientProvider);
        int i = stateA + 59;
        stateB = i % 128;
        if (i % 2 != 0) {
            return networkModule_ProvidesRetrofitApiFactory;
        }
        int i2 = 45 / 0;
        return networkModule_ProvidesRetrofitApiFactory;
    }

    public static Retrofit providesRetrofitApi(NetworkModule instance, OkHttpClient okHttpClient) {
        stateA = (stateB + 105) % 128;
        // checkNotNullFromProvides turns a null Retrofit from the module into a
        // NullPointerException.
        Retrofit checkNotNullFromProvides = Preconditions.checkNotNullFromProvides(instance.provideSecuredRetrofit(okHttpClient));
        stateA = (stateB + 67) % 128;
        return checkNotNullFromProvides;
    }

    public final Retrofit provideInstance() {
        int i = stateB + 1;
        stateA = i % 128;
        if (i % 2 == 0) {
            // The client is fetched first and then handed to the module, so a failing client
            // provider stops the build before provideSecuredRetrofit runs.
            return providesRetrofitApi(this.module, this.okHttpClientProvider.get());
        }
        providesRetrofitApi(this.module, this.okHttpClientProvider.get());
        throw null;
    }
}
