package com.telrofen.welcome_sdk.ui.aes

import kotlinx.coroutines.flow.FlowCollector

internal class AESStateCollector(
    private val activity: AESActivity
) : FlowCollector<AESUiState> {
    override suspend fun emit(value: AESUiState) {
        activity.apply {
            updateViewState(value.aesScreenState)
            rvAdapter.updatedNumberOfDocs(value.pdfDocuments.size)
            binding.btnContinue.isEnabled = value.isContinueButtonEnabled
            binding.uploadLayout.continueButton.isEnabled = value.isAesUploadContinueBtnEnabled
        }
    }
}
