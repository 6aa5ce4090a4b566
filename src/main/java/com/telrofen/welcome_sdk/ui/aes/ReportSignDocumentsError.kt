package com.telrofen.welcome_sdk.ui.aes

import com.telrofen.welcome_sdk.results.AESResult
import com.telrofen.welcome_sdk.results.ResultCode

private suspend fun AESViewModel.reportSignDocumentsError() {
    invokeWithDelay(onResult, AESResult(ResultCode.ERROR, false))
}
