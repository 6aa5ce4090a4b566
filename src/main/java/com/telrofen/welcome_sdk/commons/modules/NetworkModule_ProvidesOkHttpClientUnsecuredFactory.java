/*
 * Produces the unsecured OkHttpClient for Dagger from the same seven inputs the secured factory
 * uses: the download progress, E2EE, logging, auth and connectivity interceptors, the SSL config
 * and the SSL pinning error interceptor. get() calls provideInstance(), which resolves each
 * Provider and passes the values to the static providesOkHttpClientUnsecured. That method calls
 * NetworkModule.provideUnsecuredOkHttpClient and rejects null. What sets this client apart from
 * the secured one is decided inside that module method, not here. Nothing is cached, and the
 * static counters start at stateA 1 and stateB 0 and are shared across instances.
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

public final class NetworkModule_ProvidesOkHttpClientUnsecuredFactory implements Factory {
    // Counters that drive the opaque branch guards in every method.
    private static int stateA = 1;
    private static int stateB = 0;

    // The one module every build call is sent to. It is set once in the constructor and never
    // replaced.
    private final NetworkModule module;
    // Held as providers so the interceptors are obtained at each build, not when the factory is
    // created. A provider that creates new objects yields a fresh set for each client.
    private final Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider;
    private final Provider<E2EEInterceptor> e2EEInterceptorProvider;
    private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    private final Provider<ApiKeyInterceptor> authInterceptorProvider;
    private final Provider<ConnectivityInterceptor> connectivityInterceptorProvider;
    // Even the unsecured client receives the SSL config and the pinning error interceptor; how
    // they are used is left to the module.
    private final Provider<IncodeWelcome.SSLConfig> sslConfigProvider;
    private final Provider<SSLPinningInterceptor> sslPinningErrorInterceptorProvider;

    // Only stores its arguments; none of the providers is called here.
    public NetworkModule_ProvidesOkHttpClientUnsecuredFactory(NetworkModule module,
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
        int i = stateA + 5;
        stateB = i % 128;
        if (i % 2 == 0) {
            return provideInstance();
        }
        provideInstance();
        throw null;
    }

    // Static way to build the factory, with the constructor's parameter order. It also updates
    // stateB from stateA, the same counters every instance reads.
    public static NetworkModule_ProvidesOkHttpClientUnsecuredFactory create(NetworkModule module,
                                                                            Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider,
                                                                            Provider<E2EEInterceptor> e2EEInterceptorProvider,
                                                                            Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
                                                                            Provider<ApiKeyInterceptor> authInterceptorProvider,
                                                                            Provider<ConnectivityInterceptor> connectivityInterceptorProvider,
                                                                            Provider<IncodeWelcome.SSLConfig> sslConfigProvider,
                                                                            Provider<SSLPinningInterceptor> sslPinningErrorInterceptorProvider) {
        NetworkModule_ProvidesOkHttpClientUnsecuredFactory networkModule_ProvidesOkHttpClientUnsecuredFactory = new NetworkModule_ProvidesOkHttpClientUnsecuredFactory(module, downloadProgressInterceptorProvider, e2EEInterceptorProvider, loggingInterceptorProvider, authInterceptorProvider, connectivityInterceptorProvider, sslConfigProvider, sslPinningErrorInterceptorProvider);
        int i = stateA + 71;
        stateB = i % 128;
        if (i % 2 == 0) {
            return networkModule_ProvidesOkHttpClientUnsecuredFactory;
        }
        int i2 = 99 / 0;
        return networkModule_ProvidesOkHttpClientUnsecuredFactory;
    }

    // Static so the client can be built from already resolved values without a factory. Each
    // argument goes to provideUnsecuredOkHttpClient in the position it has here.
    public static OkHttpClient providesOkHttpClientUnsecured(NetworkModule instance,
                                                             DownloadProgressInterceptor downloadProgressInterceptor,
                                                             E2EEInterceptor e2eeInterceptor,
                                                             HttpLoggingInterceptor loggingInterceptor,
                                                             ApiKeyInterceptor authInterceptor,
                                                             ConnectivityInterceptor connectivityInterceptor, IncodeWelcome.SSLConfig sslConfig, SSLPinningInterceptor sslPinningErrorInterceptor) {
        int i = stateB + 39;
        stateA = i % 128;
        boolean z = i % 2 != 0;
        // checkNotNullFromProvides throws NullPointerException on a null client, so an injection
        // point typed OkHttpClient never receives null from this path.
        OkHttpClient checkNotNullFromProvides = Preconditions.checkNotNullFromProvides(instance.provideUnsecuredOkHttpClient(downloadProgressInterceptor, e2eeInterceptor, loggingInterceptor, authInterceptor, connectivityInterceptor, sslConfig, sslPinningErrorInterceptor));
        if (z) {
            return checkNotNullFromProvides;
        }
        throw null;
    }

    public final OkHttpClient provideInstance() {
        stateB = (stateA + 69) % 128;
        // All seven providers are resolved before the module is called, in declaration order. One
        // that throws stops the build, and the later providers are never asked.
        OkHttpClient okHttpClient = providesOkHttpClientUnsecured(this.module, this.downloadProgressInterceptorProvider.get(), this.e2EEInterceptorProvider.get(), this.loggingInterceptorProvider.get(), this.authInterceptorProvider.get(), this.connectivityInterceptorProvider.get(), this.sslConfigProvider.get(), this.sslPinningErrorInterceptorProvider.get());
        // Returns the client exactly as providesOkHttpClientUnsecured gave it, after setting
        // stateB to stateA plus 5, modulo 128. For stateA 1 that gives 6.
        stateB = (stateA + 5) % 128;
        return okHttpClient;
    }
}
