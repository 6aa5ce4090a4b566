package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

@Keep
class CustomWatchlistResult @JvmOverloads constructor(
    resultCode: ResultCode,
    val success: Boolean = false
) : BaseResult(resultCode)
