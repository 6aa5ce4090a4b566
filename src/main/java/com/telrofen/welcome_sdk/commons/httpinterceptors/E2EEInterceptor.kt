package com.telrofen.welcome_sdk.commons.httpinterceptors

import com.telrofen.welcome_sdk.commons.extensions.toJsonRequestBody
import java.security.PublicKey
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * Encrypts the body of a request to one of the encrypted endpoints for the server's public key,
 * which the E2EE handshake stores; without it the request fails with E2EEHandshakeException.
 */
@Singleton
class E2EEInterceptor @Inject constructor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!request.url.encodedPath.endsWith("/encrypted")) {
            return chain.proceed(request)
        }
        val key = publicKey ?: throw E2EEHandshakeException()
        val body = Buffer().also { request.body?.writeTo(it) }.readByteArray()
        val payload = buildPayload(wrapKeys(newSecretKey(), body, key))
        return chain.proceed(request.newBuilder().method(request.method, payload.toJsonRequestBody()).build())
    }

    companion object {
        @JvmStatic
        var publicKey: PublicKey? = null
    }
}
