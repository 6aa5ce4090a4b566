package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

@Keep
class EKYCResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null
) : BaseResult(resultCode, error)
