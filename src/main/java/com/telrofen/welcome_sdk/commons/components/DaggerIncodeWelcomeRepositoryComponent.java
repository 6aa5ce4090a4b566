package com.telrofen.welcome_sdk.commons.components;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import android.app.Application;
import android.content.SharedPreferences;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.commons.modules.IdDetectorModule;
import com.telrofen.welcome_sdk.commons.modules.IdDetectorModule_ProvidesIdCaptureKitFactory;
import com.telrofen.welcome_sdk.commons.modules.IdDetectorModule_ProvidesIdCaptureKitObservableFactory;
import com.telrofen.welcome_sdk.commons.modules.IncodeWelcomeRepositoryModule;
import com.telrofen.welcome_sdk.commons.modules.IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule_ProvidesLibraryServiceFactory;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule_ProvidesLibraryServiceUnsecureFactory;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository_Factory;
import com.telrofen.welcome_sdk.data.local.LocalDataSource_Factory;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.data.remote.DownloadProgress;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Builds the repository from the base component's application, preferences, database and
 * Retrofit instances: local data source, the three services in their secured and unsecured forms,
 * the remote data source and the repository, each created at its first request and then reused.
 */
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerIncodeWelcomeRepositoryComponent implements IncodeWelcomeRepositoryComponent {
    private Provider providesRemoteDataSourceProvider;

    private Provider incodeWelcomeRepositoryProvider;

    private Provider idCaptureKitObservableProvider;

    private BaseComponent baseComponent;

    private DaggerIncodeWelcomeRepositoryComponent(
            IncodeWelcomeRepositoryModule incodeWelcomeRepositoryModuleParam,
            RetrofitRestApiModule retrofitRestApiModuleParam,
            IdDetectorModule idDetectorModuleParam,
            BaseComponent baseComponentParam) {
        this.baseComponent = baseComponentParam;
        initialize(incodeWelcomeRepositoryModuleParam, retrofitRestApiModuleParam, baseComponentParam);
        this.idCaptureKitObservableProvider = DoubleCheck.provider(
                IdDetectorModule_ProvidesIdCaptureKitObservableFactory.create(idDetectorModuleParam,
                        DoubleCheck.provider(IdDetectorModule_ProvidesIdCaptureKitFactory.create(idDetectorModuleParam,
                                new ApplicationProvider(baseComponentParam), new SharedPreferencesProvider(baseComponentParam)))));
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final IncodeWelcomeRepositoryModule incodeWelcomeRepositoryModuleParam,
                            final RetrofitRestApiModule retrofitRestApiModuleParam,
                            final BaseComponent baseComponentParam) {
        Provider<Retrofit> securedRetrofitProvider = new RetrofitApiProvider(baseComponentParam);
        Provider<Retrofit> unsecuredRetrofitProvider = new RetrofitApiUnsecureProvider(baseComponentParam);
        Provider localDataSourceProvider = LocalDataSource_Factory.create(
                new ApplicationProvider(baseComponentParam),
                new SharedPreferencesProvider(baseComponentParam),
                new DatabaseProvider(baseComponentParam));
        this.providesRemoteDataSourceProvider = DoubleCheck.provider(
                IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory.create(
                        incodeWelcomeRepositoryModuleParam,
                        DoubleCheck.provider(RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory.create(
                                retrofitRestApiModuleParam, securedRetrofitProvider)),
                        DoubleCheck.provider(RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory.create(
                                retrofitRestApiModuleParam, securedRetrofitProvider)),
                        DoubleCheck.provider(RetrofitRestApiModule_ProvidesLibraryServiceFactory.create(
                                retrofitRestApiModuleParam, securedRetrofitProvider)),
                        DoubleCheck.provider(RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory.create(
                                retrofitRestApiModuleParam, unsecuredRetrofitProvider)),
                        DoubleCheck.provider(RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory.create(
                                retrofitRestApiModuleParam, unsecuredRetrofitProvider)),
                        DoubleCheck.provider(RetrofitRestApiModule_ProvidesLibraryServiceUnsecureFactory.create(
                                retrofitRestApiModuleParam, unsecuredRetrofitProvider))));
        this.incodeWelcomeRepositoryProvider = DoubleCheck.provider(
                IncodeWelcomeRepository_Factory.create(localDataSourceProvider, providesRemoteDataSourceProvider));
    }

    @Override
    public IncodeWelcomeRepository getIncodeRepository() {
        return (IncodeWelcomeRepository) incodeWelcomeRepositoryProvider.get();
    }

    @Override
    public Application getApplication() {
        return Preconditions.checkNotNullFromComponent(baseComponent.getApplication());
    }

    @Override
    public PublishSubject<DownloadProgress> getDownloadProgressBus() {
        return Preconditions.checkNotNullFromComponent(baseComponent.getDownloadProgressBus());
    }

    @Override
    public BarcodeDetector getBarcodeDetector() {
        return Preconditions.checkNotNullFromComponent(baseComponent.getBarcodeDetector());
    }

    @Override
    public IncodeSelfieFaceDetector getSelfieFaceDetector() {
        return Preconditions.checkNotNullFromComponent(baseComponent.getSelfieFaceDetector());
    }

    @Override
    public RecogManager getRecogManager() {
        return Preconditions.checkNotNullFromComponent(baseComponent.getRecogManager());
    }

    @Override
    public Observable<IdCaptureKitAndroid> getIdCaptureKitObservable() {
        return (Observable<IdCaptureKitAndroid>) idCaptureKitObservableProvider.get();
    }

    public static final class Builder {
        private IncodeWelcomeRepositoryModule incodeWelcomeRepositoryModule;

        private RetrofitRestApiModule retrofitRestApiModule;

        private BaseComponent baseComponent;

        private IdDetectorModule idDetectorModule;

        private Builder() {
        }

        public Builder incodeWelcomeRepositoryModule(IncodeWelcomeRepositoryModule incodeWelcomeRepositoryModule) {
            this.incodeWelcomeRepositoryModule = Preconditions.checkNotNull(incodeWelcomeRepositoryModule);
            return this;
        }

        public Builder retrofitRestApiModule(RetrofitRestApiModule retrofitRestApiModule) {
            this.retrofitRestApiModule = Preconditions.checkNotNull(retrofitRestApiModule);
            return this;
        }

        public Builder baseComponent(BaseComponent baseComponent) {
            this.baseComponent = Preconditions.checkNotNull(baseComponent);
            return this;
        }

        public IncodeWelcomeRepositoryComponent build() {
            Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryModule, IncodeWelcomeRepositoryModule.class);
            if (retrofitRestApiModule == null) {
                this.retrofitRestApiModule = new RetrofitRestApiModule();
            }
            if (idDetectorModule == null) {
                this.idDetectorModule = new IdDetectorModule();
            }
            Preconditions.checkBuilderRequirement(baseComponent, BaseComponent.class);
            return new DaggerIncodeWelcomeRepositoryComponent(incodeWelcomeRepositoryModule, retrofitRestApiModule, idDetectorModule, baseComponent);
        }
    }

    private static final class ApplicationProvider implements Provider<Application> {
        private final BaseComponent baseComponent;

        ApplicationProvider(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNullFromComponent(baseComponent.getApplication());
        }
    }

    private static final class SharedPreferencesProvider implements Provider<SharedPreferences> {
        private final BaseComponent baseComponent;

        SharedPreferencesProvider(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public SharedPreferences get() {
            return Preconditions.checkNotNullFromComponent(baseComponent.getSharedPreferences());
        }
    }

    private static final class DatabaseProvider implements Provider<WelcomeDatabase> {
        private final BaseComponent baseComponent;

        DatabaseProvider(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public WelcomeDatabase get() {
            return Preconditions.checkNotNullFromComponent(baseComponent.getDatabase());
        }
    }

    private static final class RetrofitApiProvider implements Provider<Retrofit> {
        private final BaseComponent baseComponent;

        RetrofitApiProvider(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public Retrofit get() {
            return Preconditions.checkNotNullFromComponent(baseComponent.getRetrofitApi());
        }
    }

    private static final class RetrofitApiUnsecureProvider implements Provider<Retrofit> {
        private final BaseComponent baseComponent;

        RetrofitApiUnsecureProvider(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public Retrofit get() {
            return Preconditions.checkNotNullFromComponent(baseComponent.getRetrofitApiUnsecure());
        }
    }
}
