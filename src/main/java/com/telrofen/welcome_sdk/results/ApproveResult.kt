package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/**
 * The end of the approval: whether the session was approved, and then the customer's id and token.
 */
@Keep
class ApproveResult(
    resultCode: ResultCode,
    val isSuccess: Boolean,
    val id: String?,
    val customerToken: String?
) : BaseResult(resultCode)
