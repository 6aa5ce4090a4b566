package com.telrofen.welcome_sdk.ui.aes

internal suspend fun AESActivity.observeUiState() {
    viewModel.uiState.collect(AESStateCollector(this))
}
