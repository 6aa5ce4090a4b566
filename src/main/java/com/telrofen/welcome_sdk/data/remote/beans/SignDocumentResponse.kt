package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep

/**
 * The server's answer to signing the session's documents; the signed documents are fetched next.
 */
@Keep
class SignDocumentResponse : CallbackResponse
