/*
 * Dagger factory that produces RemoteDataSource through IncodeWelcomeRepositoryModule. It holds
 * the module and six service providers, three per service type. getRemoteDataSource resolves each
 * provider once per call and passes the results to the static provideRemoteDataSource, which
 * forwards them to the module and rejects a null result; get() returns that object typed as
 * Object. Nothing is cached in this class, so any single-instance behaviour for the scoped binding
 * comes from outside it.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.remote.api.LibraryService;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory implements Factory {
    private static int step = 0;
    private static int check = 1;
    /**
     * Carries the secured LibraryService: the constructor places it in the third slot, which the
     * module method reads as libraryServiceSecured; the same holds for the other two providers
     * without the Unsecured suffix.
     */
    private final Provider<LibraryService> libraryServiceProvider;
    /**
     * Carries the unsecured LibraryService, matching the last slot of the module method.
     */
    private final Provider<LibraryService> libraryServiceUnsecuredProvider;
    /**
     * Module instance whose provideRemoteDataSource does the actual construction and whose secured
     * flag it reads.
     */
    private final IncodeWelcomeRepositoryModule module;
    private final Provider<SmileToOnboardService> smileToOnboardServiceProvider;
    private final Provider<SmileToOnboardService> smileToOnboardServiceUnsecuredProvider;
    private final Provider<VideoConferenceService> videoConferenceServiceProvider;
    private final Provider<VideoConferenceService> videoConferenceServiceUnsecuredProvider;

    /**
     * Parameter order fixes which provider counts as secured: the three plain ones first, then the
     * three Unsecured ones, in smile-to-onboard, video-conference, library order. Passing two
     * same-typed providers the other way round compiles but swaps secured and unsecured services.
     */
    public IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory(IncodeWelcomeRepositoryModule module, Provider<SmileToOnboardService> smileToOnboardServiceProvider, Provider<VideoConferenceService> videoConferenceServiceProvider, Provider<LibraryService> libraryServiceProvider, Provider<SmileToOnboardService> smileToOnboardServiceUnsecuredProvider, Provider<VideoConferenceService> videoConferenceServiceUnsecuredProvider, Provider<LibraryService> libraryServiceUnsecuredProvider) {
        this.module = module;
        this.smileToOnboardServiceProvider = smileToOnboardServiceProvider;
        this.videoConferenceServiceProvider = videoConferenceServiceProvider;
        this.libraryServiceProvider = libraryServiceProvider;
        this.smileToOnboardServiceUnsecuredProvider = smileToOnboardServiceUnsecuredProvider;
        this.videoConferenceServiceUnsecuredProvider = videoConferenceServiceUnsecuredProvider;
        this.libraryServiceUnsecuredProvider = libraryServiceUnsecuredProvider;
    }

    /**
     * Returns a fresh RemoteDataSource on every call unless the module or graph reuses one.
     */
    @Override // javax.inject.Provider
    public final Object get() {
        int i = check + 113;
        step = i % 128;
        int i2 = i % 2;
        RemoteDataSource remoteDataSource = getRemoteDataSource();
        int i3 = step + 79;
        check = i3 % 128;
        int i4 = i3 % 2;
        return remoteDataSource;
    }

    /**
     * Static alternative to the constructor, taking the same seven arguments in the same order;
     * none of the providers is called here.
     */
    public static IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory create(IncodeWelcomeRepositoryModule module, Provider<SmileToOnboardService> smileToOnboardServiceProvider, Provider<VideoConferenceService> videoConferenceServiceProvider, Provider<LibraryService> libraryServiceProvider, Provider<SmileToOnboardService> smileToOnboardServiceUnsecuredProvider, Provider<VideoConferenceService> videoConferenceServiceUnsecuredProvider, Provider<LibraryService> libraryServiceUnsecuredProvider) {
        IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory incodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory = new IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory(module, smileToOnboardServiceProvider, videoConferenceServiceProvider, libraryServiceProvider, smileToOnboardServiceUnsecuredProvider, videoConferenceServiceUnsecuredProvider, libraryServiceUnsecuredProvider);
        int i = step + 101;
        check = i % 128;
        int i2 = i % 2;
        return incodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory;
    }

    /**
     * Static so a caller holding concrete services can build a RemoteDataSource directly; the
     * parameter names here spell out which argument is secured and which unsecured.
     */
    public static RemoteDataSource provideRemoteDataSource(IncodeWelcomeRepositoryModule module, SmileToOnboardService smileToOnboardServiceSecured, VideoConferenceService videoConferenceServiceSecured, LibraryService libraryServiceSecured, SmileToOnboardService smileToOnboardServiceUnsecured, VideoConferenceService videoConferenceServiceUnsecured, LibraryService libraryServiceUnsecured) {
        int i = step + 39;
        check = i % 128;
        int i2 = i % 2;
        // A null return from the module method ends in NullPointerException from
        // checkNotNullFromProvides rather than a null result.
        RemoteDataSource provideRemoteDataSource = Preconditions.checkNotNullFromProvides(module.provideRemoteDataSource(smileToOnboardServiceSecured, videoConferenceServiceSecured, libraryServiceSecured, smileToOnboardServiceUnsecured, videoConferenceServiceUnsecured, libraryServiceUnsecured));
        int i3 = step + 125;
        check = i3 % 128;
        if ((i3 % 2 != 0 ? 'J' : '\\') == 'J') {
            return provideRemoteDataSource;
        }
        try {
            int i4 = 63 / 0;
            return provideRemoteDataSource;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final RemoteDataSource getRemoteDataSource() {
        int i = step + 113;
        check = i % 128;
        int i2 = i % 2;
        // Providers are called left to right, secured trio then unsecured trio, each exactly once
        // per call, so an unscoped service provider yields a new service for each
        // RemoteDataSource.
        RemoteDataSource provideRemoteDataSource = provideRemoteDataSource(this.module, this.smileToOnboardServiceProvider.get(), this.videoConferenceServiceProvider.get(), this.libraryServiceProvider.get(), this.smileToOnboardServiceUnsecuredProvider.get(), this.videoConferenceServiceUnsecuredProvider.get(), this.libraryServiceUnsecuredProvider.get());
        int i3 = check + 25;
        step = i3 % 128;
        if (i3 % 2 == 0) {
            return provideRemoteDataSource;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
