/*
 * Carries the outcome of a government validation step: a result code and optional error handed to
 * BaseResult, plus a success flag that is false unless set.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
class GovernmentValidationResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    @JvmField val isSuccess: Boolean = false,
) : BaseResult(resultCode, error) {

    /**
     * Prints only the success flag and result code; the error is not included.
     */
    override fun toString(): String {
        return "GovernmentValidationResult{" +
                "success=" + this.isSuccess +
                ", resultCode=" + resultCode +
                '}'
    }
}
