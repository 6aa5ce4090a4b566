/*
 * Delivers the ID info result when it is ready; failures and cancellation reach the inherited
 * BaseListener callbacks.
 */
package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.results.IdInfoResult

@Keep
interface IdInfoListener : BaseListener {

    /**
     * Callback containing the id info result.
     *
     * @param idInfoResult the id info result.
     */
    fun onIdInfoCompleted(idInfoResult: IdInfoResult)
}
