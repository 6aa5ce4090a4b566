package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/**
 * Common part of every module result: its code and the error that ended it, if any.
 */
@Keep
open class BaseResult @JvmOverloads constructor(
    val resultCode: ResultCode,
    val error: Throwable? = null
)
