package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

@Keep
class AESResult(
    resultCode: ResultCode,
    val isSigned: Boolean
) : BaseResult(resultCode)
