package com.telrofen.welcome_sdk.data.remote

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.remote.api.NetworkService
import com.telrofen.welcome_sdk.data.remote.api.ServiceProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

/**
 * The answer to a call of the AES screen's client (NetworkService): its payload, or the error that
 * ended the call.
 */
sealed class NetworkResult<out T, out E : Throwable> {
    class Success<out T, out E : Throwable>(val payload: T) : NetworkResult<T, E>()

    class Failure<out T, out E : Throwable>(val cause: E) : NetworkResult<T, E>()
}

/**
 * A call's answer whose error is any Throwable.
 */
typealias RemoteResult<T> = NetworkResult<T, Throwable>

/**
 * Makes the call on the AES screen's client when collected and emits its answer, read by [parse].
 */
internal fun <T> remoteCall(parse: (ResponseBody) -> T, request: suspend (NetworkService) -> ResponseBody?): Flow<RemoteResult<T>> =
    flow {
        val result: RemoteResult<T> = try {
            IncodeWelcome.getInstance().configureApiFactory()
            NetworkResult.Success(parse(request(ServiceProvider.service())!!))
        } catch (e: Exception) {
            NetworkResult.Failure(e)
        }
        emit(result)
    }
