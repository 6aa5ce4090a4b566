/*
 * Produces the secured OkHttpClient for Dagger out of seven injected parts. get() calls
 * provideInstance(), which pulls one value from each Provider and hands them to the static
 * providesOkHttpClient. That method forwards them unchanged to
 * NetworkModule.provideSecuredOkHttpClient and rejects a null client. Every get() runs the whole
 * chain again, so whether callers share one client depends on the providers and the module, not on
 * this class. The static counters are shared by all instances and change on each call.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.httpinterceptors.E2EEInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.DownloadProgressInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ApiKeyInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.SSLPinningInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})

public final class NetworkModule_ProvidesOkHttpClientFactory implements Factory {
    // Counters that drive the opaque branch guards in every method.
    private static int stateA = 0;
    private static int stateB = 1;

    // Builds the client itself; this factory only gathers the inputs and checks the result.
    private final NetworkModule module;
    // Providers rather than values are held, so each dependency is resolved at every
    // provideInstance() call, not when the factory is built.
    private final Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider;
    private final Provider<E2EEInterceptor> e2EEInterceptorProvider;
    private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    private final Provider<ApiKeyInterceptor> authInterceptorProvider;
    private final Provider<ConnectivityInterceptor> connectivityInterceptorProvider;
    // This module's SSL config factory marks its result @Nullable, so this provider may hand back
    // null. That value is passed on to the module without a check.
    private final Provider<IncodeWelcome.SSLConfig> sslConfigProvider;
    private final Provider<SSLPinningInterceptor> sslPinningErrorInterceptorProvider;

    // Stores the module and the seven providers without calling any of them, so no dependency is
    // resolved during construction.
    public NetworkModule_ProvidesOkHttpClientFactory(NetworkModule module,
                                                     Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider,
                                                     Provider<E2EEInterceptor> e2EEInterceptorProvider,
                                                     Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
                                                     Provider<ApiKeyInterceptor> authInterceptorProvider, Provider<ConnectivityInterceptor> connectivityInterceptorProvider, Provider<IncodeWelcome.SSLConfig> sslConfigProvider, Provider<SSLPinningInterceptor> sslPinningErrorInterceptorProvider) {
        this.module = module;
        this.downloadProgressInterceptorProvider = downloadProgressInterceptorProvider;
        this.e2EEInterceptorProvider = e2EEInterceptorProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.authInterceptorProvider = authInterceptorProvider;
        this.connectivityInterceptorProvider = connectivityInterceptorProvider;
        this.sslConfigProvider = sslConfigProvider;
        this.sslPinningErrorInterceptorProvider = sslPinningErrorInterceptorProvider;
    }

    @Override
    public final Object get() {
        stateA = (stateB + 49) % 128;
        OkHttpClient obj = provideInstance();
        int i = stateB + 101;
        stateA = i % 128;
        if (i % 2 == 0) {
            return obj;
        }
        int i2 = 8 / 0;
        return obj;
    }

    // Static counterpart of the constructor, with the same parameter order. It also advances
    // stateB from stateA.
    public static NetworkModule_ProvidesOkHttpClientFactory create(NetworkModule module,
                                                                   Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider,
                                                                   Provider<E2EEInterceptor> e2EEInterceptorProvider,
                                                                   Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
                                                                   Provider<ApiKeyInterceptor> authInterceptorProvider,
                                                                   Provider<ConnectivityInterceptor> connectivityInterceptorProvider,
                                                                   Provider<IncodeWelcome.SSLConfig> sslConfigProvider,
                                                                   Provider<SSLPinningInterceptor> sslPinningErrorInterceptorProvider) {
        NetworkModule_ProvidesOkHttpClientFactory networkModule_ProvidesOkHttpClientFactory = new NetworkModule_ProvidesOkHttpClientFactory(module, downloadProgressInterceptorProvider, e2EEInterceptorProvider, loggingInterceptorProvider, authInterceptorProvider, connectivityInterceptorProvider, sslConfigProvider, sslPinningErrorInterceptorProvider);
        stateB = (stateA + 67) % 128;
        return networkModule_ProvidesOkHttpClientFactory;
    }

    // Static so that a caller already holding the seven dependencies can build a client with no
    // factory instance. They reach provideSecuredOkHttpClient in the same order as given here.
    public static OkHttpClient providesOkHttpClient(NetworkModule instance,
                                                    DownloadProgressInterceptor downloadProgressInterceptor,
                                                    E2EEInterceptor e2EEInterceptor,
                                                    HttpLoggingInterceptor loggingInterceptor,
                                                    ApiKeyInterceptor authInterceptor, ConnectivityInterceptor connectivityInterceptor, IncodeWelcome.SSLConfig sslConfig, SSLPinningInterceptor sslPinningErrorInterceptor) {
        int i = stateB + 121;
        stateA = i % 128;
        boolean z = i % 2 != 0;
        // A null client from the module raises NullPointerException here, so a broken @Provides
        // contract shows up at injection rather than at first use.
        OkHttpClient checkNotNullFromProvides = Preconditions.checkNotNullFromProvides(instance.provideSecuredOkHttpClient(downloadProgressInterceptor, e2EEInterceptor, loggingInterceptor, authInterceptor, connectivityInterceptor, sslConfig, sslPinningErrorInterceptor));
        if (z) {
            int i2 = 41 / 0;
        }
        return checkNotNullFromProvides;
    }

    public final OkHttpClient provideInstance() {
        stateA = (stateB + 51) % 128;
        // Providers are queried left to right: download progress, E2EE, logging, auth,
        // connectivity, SSL config, then SSL pinning error. If one throws, the later ones are
        // never called and no client is built.
        OkHttpClient providesOkHttpClient = providesOkHttpClient(this.module, this.downloadProgressInterceptorProvider.get(), this.e2EEInterceptorProvider.get(), this.loggingInterceptorProvider.get(), this.authInterceptorProvider.get(), this.connectivityInterceptorProvider.get(), this.sslConfigProvider.get(), this.sslPinningErrorInterceptorProvider.get());
        int i = stateB + 77;
        stateA = i % 128;
        if (i % 2 == 0) {
            return providesOkHttpClient;
        }
        throw null;
    }
}
