package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

@Keep
class VideoConferenceResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null
) : BaseResult(resultCode, error)
