package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

@Keep
class AntifraudResult @JvmOverloads constructor(
    resultCode: ResultCode,
    val isLayoutRequested: Boolean = false
) : BaseResult(resultCode)
