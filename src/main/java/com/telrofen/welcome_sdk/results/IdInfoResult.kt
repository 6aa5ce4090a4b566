/*
 * Holds personal details read from an ID; every field is nullable and defaults to null, and the
 * result code defaults to SUCCESS.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
class IdInfoResult(
    resultCode: ResultCode = ResultCode.SUCCESS,
    val fullName: String? = null,
    val dateOfBirth: String? = null,
    val sex: String? = null,
    val address: String? = null,
    val documentNumber: String? = null
) : BaseResult(resultCode)
