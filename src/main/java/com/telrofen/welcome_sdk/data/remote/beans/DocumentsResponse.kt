package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep

/**
 * The session's documents for the AES signature (unsigned or signed), each with its name and the
 * address where it can be viewed.
 */
@Keep
class DocumentsResponse(val documents: List<Document>) {
    @Keep
    class Document(val name: String, val url: String)
}
