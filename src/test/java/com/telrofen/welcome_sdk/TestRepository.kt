package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.LocalDataSource
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource
import com.telrofen.welcome_sdk.data.remote.api.LibraryService
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * The repository over the given local store, its server a port that nothing listens on: the
 * requests it sends fail.
 */
fun repositoryWithoutServer(local: LocalDataSource): IncodeWelcomeRepository {
    val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1:9/")
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
    val onboarding = retrofit.create(SmileToOnboardService::class.java)
    val conference = retrofit.create(VideoConferenceService::class.java)
    val libraries = retrofit.create(LibraryService::class.java)
    return IncodeWelcomeRepository(
        local, RemoteDataSource(onboarding, conference, libraries, onboarding, conference, libraries, true)
    )
}
