/*
 * Receives the result of adding a name as a NameResult; failures and cancellation arrive through
 * BaseListener.
 */
package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.results.NameResult

@Keep
interface NameListener : BaseListener {
    /**
     * Callback containing the result of adding a name.
     *
     * @param nameResult the name result.
     */
    fun onAddNameCompleted(nameResult: NameResult)
}
