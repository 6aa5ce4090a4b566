/*
 * Builds and holds the object graph for the SDK's shared services: the application, user
 * preferences, two databases, the recognition manager and its observable, a barcode detector, a
 * download-progress bus, and two OkHttp/Retrofit stacks. A Builder takes the application and
 * network modules, fills in the other modules with defaults, and passes all five to the private
 * constructor. The constructor wires one memoizing provider per binding, in dependency order. Each
 * getter reads from those providers, so every binding except the two face detectors is created at
 * its first request and reused after that within one component. Static counters are updated on
 * every call and only steer which branch runs.
 */
package com.telrofen.welcome_sdk.commons.components;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeIdFaceDetector;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ApiKeyInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.AuthenticationInterceptor_Factory;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor_Factory;
import com.telrofen.welcome_sdk.commons.httpinterceptors.DownloadProgressInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.E2EEInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.E2EEInterceptor_Factory;
import com.telrofen.welcome_sdk.commons.httpinterceptors.SSLPinningInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.SSLPinningErrorInterceptor_Factory;
import com.telrofen.welcome_sdk.commons.modules.ApplicationModule;
import com.telrofen.welcome_sdk.commons.modules.ApplicationModule_ProvidesApplicationFactory;
import com.telrofen.welcome_sdk.commons.modules.FaceDetectorModule;
import com.telrofen.welcome_sdk.commons.modules.FaceDetectorModule_ProvideIdFaceDetectorFactory;
import com.telrofen.welcome_sdk.commons.modules.FaceDetectorModule_ProvideSelfieFaceDetectorFactory;
import com.telrofen.welcome_sdk.commons.modules.FaceRecogModule;
import com.telrofen.welcome_sdk.commons.modules.FaceRecogModule_ProvidesRecogKitManagerFactory;
import com.telrofen.welcome_sdk.commons.modules.FaceRecogModule_ProvidesRecogKitManagerObservableFactory;
import com.telrofen.welcome_sdk.commons.modules.LocalModule;
import com.telrofen.welcome_sdk.commons.modules.LocalModule_CreateBarcodeDetectorFactory;
import com.telrofen.welcome_sdk.commons.modules.LocalModule_ProvidesDelayedOnboardingDatabaseFactory;
import com.telrofen.welcome_sdk.commons.modules.LocalModule_ProvidesUserSharedPreferencesFactory;
import com.telrofen.welcome_sdk.commons.modules.LocalModule_ProvidesWelcomeDatabaseFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesDownloadProgressBusFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesDownloadProgressInterceptorFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesLoggingInterceptorFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesOkHttpClientFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesOkHttpClientUnsecuredFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesRetrofitApiFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesRetrofitApiUnsecuredFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesSSLConfigFactory;
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.data.remote.DownloadProgress;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Implements BaseComponent by delegating each accessor to a provider held in a field. The
 * providers are assigned once in initialize and never reassigned, so one component instance hands
 * out the same cached objects for its whole lifetime.
 */
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerBaseComponent implements BaseComponent {
    // Cached user SharedPreferences, built by the local module from the application provider; the
    // recognition manager binding also uses it.
    private Provider<SharedPreferences> providesUserSharedPreferencesProvider;

    // Root of most of the graph: the preferences, both databases, the recognition manager, the
    // barcode detector and the connectivity interceptor are all created from this provider.
    private Provider<Application> providesApplicationProvider;

    private Provider<WelcomeDatabase> providesWelcomeDatabaseProvider;

    private Provider<DelayedOnboardingDatabase> providesDelayedOnboardingDatabaseProvider;

    private Provider<RecogManager> providesRecogKitManagerProvider;

    private Provider<Observable<RecogManager>> providesRecogKitManagerObservableProvider;

    private Provider<BarcodeDetector> createBarcodeDetectorProvider;

    // One PublishSubject shared by the download-progress interceptor binding and
    // getDownloadProgressBus, so both hold the same instance.
    private Provider<PublishSubject<DownloadProgress>> providesDownloadProgressBusProvider;

    private Provider<DownloadProgressInterceptor> providesDownloadProgressInterceptorProvider;

    private Provider<E2EEInterceptor> e2EEInterceptorProvider;

    private Provider<HttpLoggingInterceptor> providesLoggingInterceptorProvider;

    private Provider<ApiKeyInterceptor> authenticationInterceptorProvider;

    private Provider<ConnectivityInterceptor> connectivityInterceptorProvider;

    private Provider<IncodeWelcome.SSLConfig> providesSSLConfigProvider;

    private Provider<SSLPinningInterceptor> sSLPinningErrorInterceptorProvider;

    // Built from the same eight providers as the unsecured client, so the two stacks share one
    // instance of each interceptor and of the SSL config. What differs is which network-module
    // factory assembles them.
    private Provider<OkHttpClient> providesOkHttpClientProvider;

    private Provider<Retrofit> providesRetrofitApiProvider;

    private Provider<OkHttpClient> providesOkHttpClientUnsecuredProvider;

    private Provider<Retrofit> providesRetrofitApiUnsecuredProvider;

    private final DaggerBaseComponent baseComponent = this;

    // Branch counters; they only decide which of the guarded paths below is taken.
    private static int flowCounter = 1;

    // Like flowCounter, this is static and therefore shared by every component instance. Each
    // method writes one counter from the other, reduced modulo 128, so both stay in 0..127.
    private static int flowState = 0;

    // Kept after construction because the face detectors have no cached provider.
    // getSelfieFaceDetector and getIdFaceDetector pass this module to the static provide methods
    // on every call.
    private final FaceDetectorModule faceDetectorModule;

    // Private, so instances come only from Builder.build, which ensures none of the five modules
    // is null.
    private DaggerBaseComponent(ApplicationModule applicationModuleParam,
                                NetworkModule networkModuleParam,
                                LocalModule localModuleParam,
                                FaceDetectorModule faceDetectorModuleParam,
                                FaceRecogModule faceRecogModuleParam) {
        this.faceDetectorModule = faceDetectorModuleParam;
        // Must run before any getter, because every getter dereferences a provider field that
        // stays null until initialize assigns it.
        initialize(applicationModuleParam, networkModuleParam, localModuleParam, faceDetectorModuleParam, faceRecogModuleParam);
    }

    public static Builder builder() {
        Builder mBuilder = new Builder();
        // Example for the first call in a process: flowState is 0, so i is 77 and flowCounter
        // becomes 77. The empty block means the returned Builder is the same either way.
        int i = flowState + 77;
        flowCounter = i % 128;
        if (i % 2 != 0) {
        }
        return mBuilder;
    }

    // Wraps every factory in DoubleCheck.provider, Dagger's memoizing provider, which calls the
    // factory at most once and returns the stored result after that. Order matters: each factory
    // receives the provider objects of its dependencies, so a field must be assigned before any
    // later line passes it on, or the factory would capture null.
    private void initialize(final ApplicationModule applicationModuleParam,
                            final NetworkModule networkModuleParam,
                            final LocalModule localModuleParam,
                            final FaceDetectorModule faceDetectorModuleParam,
                            final FaceRecogModule faceRecogModuleParam) {
        int i = flowCounter + 9;
        flowState = i % 128;
        if (i % 2 != 0) {
        }
        // providesApplicationProvider is assigned inside the argument list. It therefore exists
        // before the preferences factory captures it, and before the databases, recognition
        // manager, barcode detector and connectivity interceptor below use it.
        providesUserSharedPreferencesProvider = DoubleCheck.provider(
                LocalModule_ProvidesUserSharedPreferencesFactory.create(
                        localModuleParam,
                        providesApplicationProvider = DoubleCheck.provider(
                                ApplicationModule_ProvidesApplicationFactory.create(
                                        applicationModuleParam))));


        // The two databases are separate cached bindings built from the same application provider.
        this.providesWelcomeDatabaseProvider =
                DoubleCheck.provider(LocalModule_ProvidesWelcomeDatabaseFactory.create(
                        localModuleParam, providesApplicationProvider));


        this.providesDelayedOnboardingDatabaseProvider =
                DoubleCheck.provider(LocalModule_ProvidesDelayedOnboardingDatabaseFactory.create(
                        localModuleParam, providesApplicationProvider));


        // Needs both the application and the preferences providers, which is why it comes after
        // the first statement.
        this.providesRecogKitManagerProvider = DoubleCheck.provider(FaceRecogModule_ProvidesRecogKitManagerFactory
                .create(
                        faceRecogModuleParam,
                        providesApplicationProvider,
                        providesUserSharedPreferencesProvider));


        // Wraps the cached RecogManager provider, so the observable refers to the same manager
        // that getRecogManager returns.
        this.providesRecogKitManagerObservableProvider =
                DoubleCheck.provider(FaceRecogModule_ProvidesRecogKitManagerObservableFactory
                        .create(
                                faceRecogModuleParam, providesRecogKitManagerProvider));


        this.createBarcodeDetectorProvider = DoubleCheck.provider(
                LocalModule_CreateBarcodeDetectorFactory.create(
                        localModuleParam,
                        providesApplicationProvider));


        this.providesDownloadProgressBusProvider = DoubleCheck
                .provider(NetworkModule_ProvidesDownloadProgressBusFactory.create(
                        networkModuleParam));


        // Receives the bus provider assigned just above. Because of the DoubleCheck wrapper, the
        // interceptor and getDownloadProgressBus get one subject.
        this.providesDownloadProgressInterceptorProvider = DoubleCheck
                .provider(NetworkModule_ProvidesDownloadProgressInterceptorFactory.create(
                        networkModuleParam, providesDownloadProgressBusProvider));

        // These interceptors come from their own generated factories rather than from a module. Of
        // them, only the connectivity interceptor needs an input, the application provider.
        this.e2EEInterceptorProvider = DoubleCheck
                .provider(E2EEInterceptor_Factory.create());
        this.providesLoggingInterceptorProvider =
                DoubleCheck.provider(NetworkModule_ProvidesLoggingInterceptorFactory.create(
                        networkModuleParam));

        this.authenticationInterceptorProvider = DoubleCheck
                .provider(AuthenticationInterceptor_Factory.create());

        this.connectivityInterceptorProvider = DoubleCheck
                .provider(ConnectivityInterceptor_Factory.create(providesApplicationProvider));

        this.providesSSLConfigProvider = DoubleCheck
                .provider(NetworkModule_ProvidesSSLConfigFactory.create(networkModuleParam));

        this.sSLPinningErrorInterceptorProvider = DoubleCheck
                .provider(SSLPinningErrorInterceptor_Factory.create());

        // Assigned only after all eight of its inputs exist. Nothing here builds the client; that
        // happens on the first get of this provider, or of the Retrofit provider that depends on
        // it.
        this.providesOkHttpClientProvider =
                DoubleCheck.provider(NetworkModule_ProvidesOkHttpClientFactory.create(
                        networkModuleParam,
                        providesDownloadProgressInterceptorProvider,
                        e2EEInterceptorProvider,
                        providesLoggingInterceptorProvider,
                        authenticationInterceptorProvider,
                        connectivityInterceptorProvider,
                        providesSSLConfigProvider,
                        sSLPinningErrorInterceptorProvider));


        // Depends on the client provider, so the first getRetrofitApi call builds the
        // interceptors, then the client, then Retrofit. Later calls return the stored instance.
        this.providesRetrofitApiProvider =
                DoubleCheck.provider(NetworkModule_ProvidesRetrofitApiFactory.create(
                        networkModuleParam,
                        providesOkHttpClientProvider));


        // Takes the same provider list as the secured client, so both clients share the
        // interceptor instances.
        this.providesOkHttpClientUnsecuredProvider =
                DoubleCheck.provider(NetworkModule_ProvidesOkHttpClientUnsecuredFactory.create(
                        networkModuleParam,
                        providesDownloadProgressInterceptorProvider,
                        e2EEInterceptorProvider,
                        providesLoggingInterceptorProvider,
                        authenticationInterceptorProvider,
                        connectivityInterceptorProvider,
                        providesSSLConfigProvider,
                        sSLPinningErrorInterceptorProvider));

        // Paired only with the unsecured client; getRetrofitApiUnsecure never touches the secured
        // client.
        this.providesRetrofitApiUnsecuredProvider =
                DoubleCheck.provider(NetworkModule_ProvidesRetrofitApiUnsecuredFactory.create(
                        networkModuleParam,
                        providesOkHttpClientUnsecuredProvider));
        int i2 = flowCounter + 43;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    // Returns the cached Application from the application module. The flag i, set from the parity
    // of flowCounter plus 79, picks which return path runs.
    @Override
    public final Application getApplication() {
        int i;
        int i2 = flowCounter + 79;
        flowState = i2 % 128;
        if ((i2 % 2 != 0 ? 'Q' : 'N') != 'Q') {
            i = 75;
        } else {
            i = 56;
        }
        if (i != 56) {
            return providesApplicationProvider.get();
        }
        Application application = providesApplicationProvider.get();
        throw null;
    }

    // Reads the cached preferences. The counter updates around the read do not change which object
    // is returned.
    @Override
    public final SharedPreferences getSharedPreferences() {
        int i = flowState + 23;
        flowCounter = i % 128;
        if (i % 2 == 0) {
        }
        SharedPreferences sharedPreferences = providesUserSharedPreferencesProvider.get();
        int i2 = flowState + 97;
        flowCounter = i2 % 128;
        if ((i2 % 2 == 0 ? '\f' : 18) != 18) {
            int i3 = 54 / 0;
        }
        return sharedPreferences;
    }

    // Follows the same pattern as getApplication: the cached WelcomeDatabase comes from its
    // provider, and i, set to 79 or 11 by parity, chooses the return path.
    @Override
    public final WelcomeDatabase getDatabase() {
        int i;
        int i2 = flowCounter + 81;
        flowState = i2 % 128;
        if ((i2 % 2 != 0 ? '\f' : '0') != '0') {
            i = 79;
        } else {
            i = 11;
        }
        if (i == 11) {
            return providesWelcomeDatabaseProvider.get();
        }
        WelcomeDatabase welcomeDatabase = providesWelcomeDatabaseProvider.get();
        throw null;
    }

    // Returns the cached delayed-onboarding database; both branches read the same provider.
    @Override
    public final DelayedOnboardingDatabase getDelayedOnboardingDatabase() {
        int i = flowCounter + 101;
        flowState = i % 128;
        if (i % 2 == 0) {
            return providesDelayedOnboardingDatabaseProvider.get();
        }
        DelayedOnboardingDatabase delayedOnboardingDatabase = providesDelayedOnboardingDatabaseProvider.get();
        int i1 = 78 / 0;
        return delayedOnboardingDatabase;
    }

    // Returns the memoized RecogManager. The observable binding and both face-detector getters are
    // built on this same instance.
    @Override
    public final RecogManager getRecogManager() {
        int i = flowState + 97;
        flowCounter = i % 128;
        if ((i % 2 == 0 ? '\t' : ' ') != ' ') {
            RecogManager recogManager = providesRecogKitManagerProvider.get();
            int i1 = 23 / 0;
            return recogManager;
        }
        return providesRecogKitManagerProvider.get();
    }

    // Returns the cached Observable. The counter update from flowCounter plus 3 runs only on the
    // returning path.
    @Override
    public final Observable<RecogManager> getObservableRecogManager() {
        int i;
        int i2 = flowState + 21;
        flowCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 'A' : ')') != 'A') {
            i = 29;
        } else {
            i = 62;
        }
        if (i == 29) {
            Observable<RecogManager> observable = providesRecogKitManagerObservableProvider.get();
            throw null;
        }
        Observable<RecogManager> observable2 = providesRecogKitManagerObservableProvider.get();
        int i3 = flowCounter + 3;
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
        }
        return observable2;
    }

    // Hands out the shared download-progress subject, the same PublishSubject the download
    // interceptor was constructed with.
    @Override
    public final PublishSubject<DownloadProgress> getDownloadProgressBus() {
        int i = flowCounter + 67;
        flowState = i % 128;
        if (i % 2 != 0) {
        }
        PublishSubject<DownloadProgress> publishSubject = providesDownloadProgressBusProvider.get();
        int i2 = flowCounter + 91;
        flowState = i2 % 128;
        if ((i2 % 2 != 0 ? '^' : '?') != '?') {
            int i3 = 7 / 0;
        }
        return publishSubject;
    }

    // Returns the secured Retrofit. The first call triggers construction of the whole secured
    // client chain through the providers set up in initialize.
    @Override
    public final Retrofit getRetrofitApi() {
        int i = flowState + 11;
        flowCounter = i % 128;
        if (i % 2 == 0) {
        }
        Retrofit retrofit2 = providesRetrofitApiProvider.get();
        int i2 = flowState + 59;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
        }
        return retrofit2;
    }

    // Returns the unsecured Retrofit built on the unsecured client. By parity, i is set to 19 or
    // to the code of '^' (94), and the '^' case returns straight from the provider.
    @Override
    public final Retrofit getRetrofitApiUnsecure() {
        int i;
        int i2 = flowCounter + 79;
        flowState = i2 % 128;
        if ((i2 % 2 != 0 ? 'A' : '7') != '7') {
            i = 19;
        } else {
            i = '^';
        }
        if (i == '^') {
            return providesRetrofitApiUnsecuredProvider.get();
        }
        Retrofit retrofit = providesRetrofitApiUnsecuredProvider.get();
        int i1 = 90 / 0;
        return retrofit;
    }

    // Returns the cached barcode detector built from the application provider. Both branches read
    // the same provider, and a second counter check decides the return path.
    @Override
    public final BarcodeDetector getBarcodeDetector() {
        int i;
        int i2 = flowState + 55;
        flowCounter = i2 % 128;
        if ((i2 % 2 == 0 ? (char) 19 : 18) != 18) {
            i = 'W';
        } else {
            i = '3';
        }
        BarcodeDetector barcodeDetector;
        if (i != '3') {
            barcodeDetector = createBarcodeDetectorProvider.get();
            try {
                int i3 = '2' / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            barcodeDetector = createBarcodeDetectorProvider.get();
        }
        int i4 = flowState + 85;
        flowCounter = i4 % 128;
        if ((i4 % 2 == 0 ? (char) 24 : 6) == 6) {
            return barcodeDetector;
        }
        throw null;
    }

    // No cached provider is used here: each call runs the module's static provide method again,
    // passing the stored faceDetectorModule and the memoized RecogManager.
    @Override
    public final IncodeSelfieFaceDetector getSelfieFaceDetector() {
        int i2 = flowState + 97;
        flowCounter = i2 % 128;
        if ((i2 % 2 == 0 ? (char) 5 : '!') != '!') {
            IncodeSelfieFaceDetector provideSelfieFaceDetector = FaceDetectorModule_ProvideSelfieFaceDetectorFactory.provideSelfieFaceDetector(faceDetectorModule, providesRecogKitManagerProvider.get());
            try {
                int i3 = '.' / 0;
                return provideSelfieFaceDetector;
            } catch (Throwable th) {
                throw th;
            }
        }
        return FaceDetectorModule_ProvideSelfieFaceDetectorFactory.provideSelfieFaceDetector(faceDetectorModule, providesRecogKitManagerProvider.get());
    }

    // Like getSelfieFaceDetector, this calls the module's provide method on every request instead
    // of going through a DoubleCheck provider. The only cached input is the RecogManager.
    @Override
    public final IncodeIdFaceDetector getIdFaceDetector() {
        int i;
        int i2 = flowCounter + 99;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            i = 'G';
        } else {
            i = ';';
        }
        IncodeIdFaceDetector provideIdFaceDetector = FaceDetectorModule_ProvideIdFaceDetectorFactory.provideIdFaceDetector(faceDetectorModule, providesRecogKitManagerProvider.get());
        int i3 = flowCounter + 95;
        flowState = i3 % 128;
        if ((i3 % 2 != 0 ? '6' : 21) != 21) {
            try {
                int i4 = 21 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return provideIdFaceDetector;
    }

    // Collects modules before the component is built. Only the application and network modules
    // have setters, so the local, face detector and face recognition modules start as null and get
    // no-argument defaults in build.
    public static final class Builder {
        // Branch counters; they only decide which of the guarded paths below is taken.
        private static int builderFlowCounter = 1;

        private static int builderFlowState;

        /**
         * Required; build rejects a builder where this is still null.
         */
        private ApplicationModule applicationModule;

        private NetworkModule networkModule;

        private LocalModule localModule;

        private FaceDetectorModule faceDetectorModule;

        private FaceRecogModule faceRecogModule;

        private Builder() {
        }

        /**
         * Stores the module after Preconditions.checkNotNull, which throws NullPointerException on
         * null, and returns this for chaining.
         */
        public Builder applicationModule(ApplicationModule applicationModuleParam) {
            boolean z;
            int i = builderFlowState + 37;
            builderFlowCounter = i % 128;
            if (i % 2 != 0) {
                z = false;
            } else {
                z = true;
            }
            this.applicationModule = Preconditions.checkNotNull(applicationModuleParam);
            if (!z) {
                return this;
            }
            throw null;
        }

        /**
         * Same contract as applicationModule: null is rejected before the field is set, and the
         * builder is returned for chaining.
         */
        public Builder networkModule(NetworkModule networkModuleParam) {
            int i;
            int i2 = builderFlowState + 53;
            builderFlowCounter = i2 % 128;
            if ((i2 % 2 == 0 ? (char) 1 : '-') != '-') {
                this.networkModule = Preconditions.checkNotNull(networkModuleParam);
                i = 'L';
            } else {
                this.networkModule = Preconditions.checkNotNull(networkModuleParam);
                i = '@';
            }
            if (i == 'L') {
                throw null;
            }
            int i3 = builderFlowState + 29;
            builderFlowCounter = i3 % 128;
            if (i3 % 2 != 0) {
                return this;
            }
            throw null;
        }

        /**
         * Checks the two required modules, fills defaults for the rest and creates a new
         * component. Calling build twice gives two components with separate caches that share the
         * default modules created on the first call.
         */
        public BaseComponent build() {
            boolean z;
            int i = builderFlowState + 5;
            builderFlowCounter = i % 128;
            if ((i % 2 == 0 ? ')' : '\n') != '\n') {
                z = false;
            } else {
                z = true;
            }
            if (z) {
                // checkBuilderRequirement throws IllegalStateException naming the class when the
                // module was never set. A missing setter call therefore fails here, not later
                // inside a factory.
                Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
                Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
            } else {
                Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
                Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
                throw null;
            }
            // Each null check keeps a default from replacing a module that is already present,
            // which is why repeated builds reuse the same module objects.
            if (localModule == null) {
                localModule = new LocalModule();
            }
            if (faceDetectorModule == null) {
                faceDetectorModule = new FaceDetectorModule();
                int i2 = builderFlowState + 63;
                builderFlowCounter = i2 % 128;
                if (i2 % 2 == 0) {
                }
            }
            if (faceRecogModule == null) {
                faceRecogModule = new FaceRecogModule();
            }
            // The constructor runs initialize immediately, so the returned component is fully
            // wired but has not yet created any bound object.
            return new DaggerBaseComponent(applicationModule, networkModule, localModule, faceDetectorModule, faceRecogModule);
        }
    }
}
