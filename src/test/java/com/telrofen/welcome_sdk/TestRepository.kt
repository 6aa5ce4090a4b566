package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.LocalDataSource
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource
import com.telrofen.welcome_sdk.data.remote.api.LibraryService
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * The repository over the given local store, its server a port that nothing listens on: the
 * requests it sends fail.
 */
fun repositoryWithoutServer(local: LocalDataSource): IncodeWelcomeRepository = repository(local, OkHttpClient())

/**
 * The repository over the given local store, each request it sends answered with [json] without
 * reaching a server.
 */
fun repositoryAnswering(local: LocalDataSource, json: String): IncodeWelcomeRepository = repository(local,
    OkHttpClient.Builder().addInterceptor {
        Response.Builder().request(it.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body(json.toResponseBody("application/json".toMediaType())).build()
    }.build()
)

private fun repository(local: LocalDataSource, client: OkHttpClient): IncodeWelcomeRepository {
    val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1:9/").client(client)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
    val onboarding = retrofit.create(SmileToOnboardService::class.java)
    val conference = retrofit.create(VideoConferenceService::class.java)
    val libraries = retrofit.create(LibraryService::class.java)
    return IncodeWelcomeRepository(
        local, RemoteDataSource(onboarding, conference, libraries, onboarding, conference, libraries, true)
    )
}
