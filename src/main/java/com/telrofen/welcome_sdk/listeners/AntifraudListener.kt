/*
 * Receives the antifraud check's AntifraudResult; failures and user cancellation go through the
 * BaseListener methods this interface extends.
 */
package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.results.AntifraudResult

@Keep
interface AntifraudListener : BaseListener {
    /**
     * Callback containing the antifraud result.
     *
     * @param antifraudResult the antifraud result.
     */
    fun onAntifraudCompleted(antifraudResult: AntifraudResult)
}
