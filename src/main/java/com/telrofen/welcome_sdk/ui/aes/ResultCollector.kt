package com.telrofen.welcome_sdk.ui.aes

import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.data.remote.NetworkResult
import com.telrofen.welcome_sdk.data.remote.beans.CallbackResponse
import com.telrofen.welcome_sdk.results.AESResult
import com.telrofen.welcome_sdk.results.ResultCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

internal class ResultCollector(
    private val onData: suspend (Any?) -> Unit,
    private val viewModel: AESViewModel
) : FlowCollector<NetworkResult<*, *>> {

    override suspend fun emit(result: NetworkResult<*, *>) {
        when (result) {
            /* Operation successful */
            is NetworkResult.Success<*, *> -> {
                val data = result.payload

                if (data !is CallbackResponse) {
                    withContext(Dispatchers.Main) {
                        viewModel.handleResponseData(data)
                    }
                } else {
                    onData.invoke(data)
                }
            }

            /* Failed */
            is NetworkResult.Failure -> {
                val state: AESUiState = viewModel.uiState.value
                if (result.cause.isNoConnectivityException()) {
                    val lastApiCallState = state.aesScreenState as? LastAPICallState
                    if (lastApiCallState != null) {
                        viewModel.updateScreenState(AESScreenState.NoInternetConnection(lastApiCallState))
                        return
                    }
                }
                viewModel.updateScreenState(
                    when (state.aesScreenState) {
                        AESScreenState.SigningDocument -> AESScreenState.SigningFailed
                        AESScreenState.FetchingUnsignedDocuments -> AESScreenState.FetchingUnsignedDocumentsFailed
                        AESScreenState.GeneratingUploadLink -> AESScreenState.GeneratingUploadLinkFailed
                        else -> AESScreenState.EmptyState
                    }
                )
                viewModel.invokeWithDelay(viewModel.onResult, AESResult(ResultCode.ERROR, false))
            }

            else -> {}
        }
    }
}
