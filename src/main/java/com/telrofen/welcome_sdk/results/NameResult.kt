package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

@Keep
class NameResult @JvmOverloads constructor(
    resultCode: ResultCode,
    val name: String? = null,
    error: Throwable? = null
) : BaseResult(resultCode, error)
