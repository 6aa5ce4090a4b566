/*
 * Turns two Retrofit instances, qualified "securedRetrofit" and "unsecuredRetrofit", into Dagger
 * bindings for three API interfaces, giving each interface a secured and an unsecured variant
 * under its own @Named qualifier. Every method just calls Retrofit.create on the injected
 * instance, so the two variants differ only in which Retrofit, and so which client setup, backs
 * them.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.remote.api.LibraryService;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;

import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@dagger.Module
public class RetrofitRestApiModule {

    /**
     * Both LibraryService bindings share one type, so a consumer must ask for the exact qualifier
     * string; an injection point without "libraryServiceSecured" or "libraryServiceUnsecured" has
     * no matching binding.
     */
    @Provides
    @ApplicationScope
    @Named("libraryServiceSecured")
    public LibraryService providesLibraryService(@Named("securedRetrofit") Retrofit retrofit) {
        return retrofit.create(LibraryService.class);
    }

    @Provides
    @ApplicationScope
    @Named("libraryServiceUnsecured")
    public LibraryService providesLibraryServiceUnsecure(@Named("unsecuredRetrofit") Retrofit retrofit) {
        return retrofit.create(LibraryService.class);
    }

    @Provides
    @ApplicationScope
    @Named("smileToOnboardServiceSecured")
    public SmileToOnboardService providesSmileToOnboardService(@Named("securedRetrofit") Retrofit retrofit) {
        return retrofit.create(SmileToOnboardService.class);
    }

    @Provides
    @ApplicationScope
    @Named("smileToOnboardServiceUnsecured")
    public SmileToOnboardService providesSmileToOnboardServiceUnsecure(@Named("unsecuredRetrofit") Retrofit retrofit) {
        return retrofit.create(SmileToOnboardService.class);
    }

    @Provides
    @ApplicationScope
    @Named("videoConferenceServiceSecured")
    public VideoConferenceService providesVideoConferenceService(@Named("securedRetrofit") Retrofit retrofit) {
        return retrofit.create(VideoConferenceService.class);
    }

    @Provides
    @ApplicationScope
    @Named("videoConferenceServiceUnsecured")
    public VideoConferenceService providesVideoConferenceServiceUnsecure(@Named("unsecuredRetrofit") Retrofit retrofit) {
        return retrofit.create(VideoConferenceService.class);
    }
}
