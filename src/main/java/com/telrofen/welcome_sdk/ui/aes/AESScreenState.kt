/*
 * Models the screen's states as a closed set: five operations each get an in-progress object with
 * success and failure objects, plus one class for lost connectivity.
 */
package com.telrofen.welcome_sdk.ui.aes

internal sealed class AESScreenState {

    object UploadDocument : AESScreenState()


    /**
     * In this class only the five in-progress objects implement LastAPICallState, so only they can
     * be passed to NoInternetConnection.
     */
    object GeneratingUploadLink : AESScreenState(), LastAPICallState

    object GeneratingUploadLinkSuccess : AESScreenState()

    object GeneratingUploadLinkFailed : AESScreenState()


    object UploadingDocument : AESScreenState(), LastAPICallState

    object UploadingSuccess : AESScreenState()

    object UploadingFailed : AESScreenState()


    object FetchingUnsignedDocuments : AESScreenState(), LastAPICallState

    object FetchingUnsignedDocumentsFailed : AESScreenState()

    object UnsignedDocumentsFetched : AESScreenState()


    object SigningDocument : AESScreenState(), LastAPICallState

    object SigningSuccess : AESScreenState()

    object SigningFailed : AESScreenState()


    object FetchingSignedDocuments : AESScreenState(), LastAPICallState

    object FetchingSignedDocumentsFailed : AESScreenState()

    object SignedDocumentsFetched : AESScreenState()

    /**
     * Keeps the in-progress state it was given, returned unchanged by getLastAPICall.
     */
    class NoInternetConnection(private val lastAPICall: LastAPICallState) : AESScreenState() {
        fun getLastAPICall() = lastAPICall
    }

    object EmptyState : AESScreenState()

}
