/*
 * Carries the outcome of the machine learning consent step: a result code and optional error
 * passed to BaseResult, plus a success flag defaulting to false.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
class MachineLearningConsentResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    @JvmField val isSuccess: Boolean = false,
) : BaseResult(resultCode, error) {

    /**
     * The same isSuccess field is printed twice, once labelled status and once isSuccess; the
     * error is not printed.
     */
    override fun toString(): String {
        return "MachineLearningConsentResult{" +
                "status=" + isSuccess +
                ", resultCode=" + resultCode +
                ", isSuccess=" + isSuccess +
                '}'
    }
}
