package com.telrofen.welcome_sdk.ui.aes

import com.telrofen.welcome_sdk.data.remote.beans.DocumentsResponse

/**
 * What the AES screen shows: its step, the documents listed, and whether its two Continue buttons
 * can be pressed.
 */
internal data class AESUiState(
    val aesScreenState: AESScreenState = AESScreenState.EmptyState,
    val pdfDocuments: List<DocumentsResponse.Document> = emptyList(),
    val isContinueButtonEnabled: Boolean = false,
    val isAesUploadContinueBtnEnabled: Boolean = false
)
