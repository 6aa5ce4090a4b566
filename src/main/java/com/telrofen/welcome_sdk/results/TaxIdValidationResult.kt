package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

@Keep
class TaxIdValidationResult(
    resultCode: ResultCode,
    val taxId: String? = null,
    val isValid: Boolean = false
) : BaseResult(resultCode)
