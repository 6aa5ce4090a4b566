package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

@Keep
class EKYBResult @JvmOverloads constructor(
    resultCode: ResultCode,
    val steps: Map<String, Boolean>? = null
) : BaseResult(resultCode)
