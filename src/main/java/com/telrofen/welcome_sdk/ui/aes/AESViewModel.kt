package com.telrofen.welcome_sdk.ui.aes

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.local.LocalStorage
import com.telrofen.welcome_sdk.data.remote.NetworkResult
import com.telrofen.welcome_sdk.data.remote.beans.DocumentsResponse
import com.telrofen.welcome_sdk.data.remote.beans.SignDocumentResponse
import com.telrofen.welcome_sdk.data.remote.beans.UrlResponse
import com.telrofen.welcome_sdk.modules.AES
import com.telrofen.welcome_sdk.results.AESResult
import com.telrofen.welcome_sdk.results.ResultCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The AES signature's steps: the user's document is uploaded to the address the server gives (when
 * the module asks for an upload), the session's unsigned documents are listed, signed once the user
 * has accepted the three consents, and the signed documents are listed (when the module asks for
 * them) before the result goes out on aesBus. A failed step publishes an error.
 */
@Suppress("UNCHECKED_CAST")
internal class AESViewModel(private val module: AES, private val scope: CoroutineScope) {

    private val state = MutableStateFlow(AESUiState())
    val uiState: StateFlow<AESUiState> = state

    /**
     * True once the screen can close.
     */
    val finish = MutableStateFlow(false)

    val okHttpClient = OkHttpClient()

    private var document: ByteArray? = null

    val onResult: suspend (AESResult) -> Unit = { result ->
        withContext(Dispatchers.Main) {
            IncodeWelcome.getInstance().aesBus.onNext(result)
            finish.value = true
        }
    }

    fun start() {
        if (module.uploadDocument) updateScreenState(AESScreenState.UploadDocument) else startDownloadingDocuments()
    }

    fun updateScreenState(screenState: AESScreenState) {
        state.update { it.copy(aesScreenState = screenState) }
        if (screenState == AESScreenState.UploadingFailed) {
            scope.launch { invokeWithDelay(onResult, AESResult(ResultCode.ERROR, false)) }
        }
    }

    suspend fun invokeWithDelay(block: suspend (AESResult) -> Unit, result: AESResult) {
        delay(RESULT_DELAY_MILLIS)
        block(result)
    }

    /**
     * The PDF that the user chose to upload, or none.
     */
    fun chooseDocument(content: ByteArray?) {
        document = content
        state.update { it.copy(isAesUploadContinueBtnEnabled = content != null) }
    }

    fun uploadDocument() = call(AESScreenState.GeneratingUploadLink, GetUploadUrlSuspendLambda(null) as suspend () -> Flow<NetworkResult<*, *>>)

    fun startDownloadingDocuments() =
        call(AESScreenState.FetchingUnsignedDocuments, UnsignedDocumentsCollector(null) as suspend () -> Flow<NetworkResult<*, *>>)

    fun acceptConsents(accepted: Boolean) {
        state.update { it.copy(isContinueButtonEnabled = accepted) }
    }

    fun signDocuments() = call(AESScreenState.SigningDocument, { signDocumentRequest(LocalStorage.getToken()) }) {
        StartNetworkCallHandler(it as SignDocumentResponse)
        updateScreenState(AESScreenState.SigningSuccess)
        fetchSignedDocuments()
    }

    private fun fetchSignedDocuments() =
        call(AESScreenState.FetchingSignedDocuments, SignedDocumentsCollector(null) as suspend () -> Flow<NetworkResult<*, *>>)

    /**
     * Runs the call again whose connection was lost.
     */
    fun retry(lastAPICall: LastAPICallState) {
        when (lastAPICall) {
            AESScreenState.FetchingUnsignedDocuments -> startDownloadingDocuments()
            AESScreenState.SigningDocument -> signDocuments()
            AESScreenState.FetchingSignedDocuments -> fetchSignedDocuments()
            else -> uploadDocument()
        }
    }

    fun handleResponseData(data: Any?) {
        when (data) {
            is UrlResponse -> upload(data.url())
            is DocumentsResponse -> if (uiState.value.aesScreenState == AESScreenState.FetchingUnsignedDocuments) {
                state.update { it.copy(aesScreenState = AESScreenState.UnsignedDocumentsFetched, pdfDocuments = data.documents) }
            } else {
                state.update { it.copy(aesScreenState = AESScreenState.SignedDocumentsFetched, pdfDocuments = data.documents) }
                if (!module.downloadDocument) finishSigned()
            }
        }
    }

    fun finishSigned() {
        scope.launch { onResult(AESResult(ResultCode.SUCCESS, true)) }
    }

    fun cancel() {
        scope.launch { onResult(AESResult(ResultCode.USER_CANCELLED, false)) }
    }

    private fun upload(url: String) {
        updateScreenState(AESScreenState.GeneratingUploadLinkSuccess)
        updateScreenState(AESScreenState.UploadingDocument)
        val body = (document ?: ByteArray(0)).toRequestBody(PDF.toMediaType())
        scope.launch(Dispatchers.IO) { UploadPDFCoroutine(url, body, this@AESViewModel)(this) }
    }

    private fun call(
        screenState: AESScreenState,
        fetch: suspend () -> Flow<NetworkResult<*, *>>,
        onData: suspend (Any?) -> Unit = {}
    ) {
        updateScreenState(screenState)
        scope.launch(Dispatchers.IO) { NetworkCallBlock(fetch, onData, this@AESViewModel).run(this) }
    }

    private companion object {
        const val RESULT_DELAY_MILLIS = 2000L
        const val PDF = "application/pdf"
    }
}
