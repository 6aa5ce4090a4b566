package com.telrofen.welcome_sdk.ui.aes

import com.telrofen.welcome_sdk.data.remote.NetworkResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class NetworkCallBlock(
    private val fetch: suspend () -> Flow<NetworkResult<*, *>>,
    private val onData: suspend (Any?) -> Unit,
    private val viewModel: AESViewModel
) {

    suspend fun run(scope: CoroutineScope) {
        fetch.invoke().collect(ResultCollector(onData, viewModel))
    }
}
