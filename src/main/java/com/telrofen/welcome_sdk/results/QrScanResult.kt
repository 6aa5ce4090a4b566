package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/**
 * The outcome of a QR scan: the text of the code that was read.
 */
@Keep
class QrScanResult @JvmOverloads constructor(
    resultCode: ResultCode,
    val text: String? = null,
    error: Throwable? = null
) : BaseResult(resultCode, error)
