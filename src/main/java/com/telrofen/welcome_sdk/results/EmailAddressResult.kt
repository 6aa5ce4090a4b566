package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

@Keep
class EmailAddressResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    val email: String? = null
) : BaseResult(resultCode, error)
