/*
 * Dagger module that binds RemoteDataSource in ApplicationScope, so a component carrying that
 * scope reuses one instance. The provider method receives secured and unsecured variants of three
 * remote services, told apart only by @Named qualifiers, and passes all six plus the secured flag
 * given at construction into RemoteDataSource.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.remote.api.LibraryService;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class IncodeWelcomeRepositoryModule {
    private static int step = 0;
    private static int hint = 1;
    /**
     * Copied by value into each RemoteDataSource when it is built, so changing it later does not
     * reach a data source already created.
     */
    boolean secured;

    public IncodeWelcomeRepositoryModule(boolean secured) {
        this.secured = secured;
    }

    @ApplicationScope
    @Provides
    public RemoteDataSource provideRemoteDataSource(@Named("smileToOnboardServiceSecured") SmileToOnboardService smileToOnboardServiceSecured, @Named("videoConferenceServiceSecured") VideoConferenceService videoConferenceServiceSecured, @Named("libraryServiceSecured") LibraryService libraryServiceSecured, @Named("smileToOnboardServiceUnsecured") SmileToOnboardService smileToOnboardServiceUnsecured, @Named("videoConferenceServiceUnsecured") VideoConferenceService videoConferenceServiceUnsecured, @Named("libraryServiceUnsecured") LibraryService libraryServiceUnsecured) {
        // Argument order matters: secured trio first, unsecured trio second, then the flag; since
        // each service type appears twice, swapping two same-typed arguments would still compile.
        RemoteDataSource remoteDataSource = new RemoteDataSource(smileToOnboardServiceSecured, videoConferenceServiceSecured, libraryServiceSecured, smileToOnboardServiceUnsecured, videoConferenceServiceUnsecured, libraryServiceUnsecured, this.secured);
        int i = hint + 5;
        step = i % 128;
        int i2 = i % 2;
        return remoteDataSource;
    }
}
