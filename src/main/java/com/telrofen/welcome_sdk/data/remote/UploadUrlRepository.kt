package com.telrofen.welcome_sdk.data.remote

import com.telrofen.welcome_sdk.data.remote.beans.UrlResponse
import kotlinx.coroutines.flow.Flow

/**
 * Asks the server where the AES screen uploads the document to be signed.
 */
object UploadUrlRepository {
    fun getUploadUrl(token: String): Flow<RemoteResult<UrlResponse>> =
        remoteCall({ UrlResponse.fromResponse(it) }) { it.generateDocumentUploadUrl(token) }
}
