package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.data.remote.beans.VerificationStatus

@Keep
class EKYBResult @JvmOverloads constructor(
    resultCode: ResultCode,
    val steps: List<VerificationStatus>? = null
) : BaseResult(resultCode)
