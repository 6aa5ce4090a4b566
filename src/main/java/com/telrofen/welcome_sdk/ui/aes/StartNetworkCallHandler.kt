package com.telrofen.welcome_sdk.ui.aes

import com.telrofen.welcome_sdk.data.remote.beans.SignDocumentResponse

object StartNetworkCallHandler: (SignDocumentResponse) -> Unit {
    // The response needs no handling here
    override fun invoke(it: SignDocumentResponse) {
    }
}
