/*
 * Reports the user's machine learning consent outcome as a MachineLearningConsentResult, with
 * error and cancel handling inherited from BaseListener.
 */
package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.results.MachineLearningConsentResult

@Keep
interface MachineLearningConsentListener : BaseListener {

    /**
     * Callback containing the result of the machine learning consent.
     *
     * @param result the machine learning consent result.
     */
    fun onMachineLearningConsentCompleted(result: MachineLearningConsentResult)
}
