/*
 * Receives the IdProcessResult after ID processing; errors and user cancellation are reported
 * through BaseListener's inherited methods.
 */
package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.results.IdProcessResult

@Keep
interface IdProcessListener : BaseListener {

    /**
     * Callback containing the id processing result.
     *
     * @param idProcessResult the id processing result.
     */
    fun onIdProcessed(idProcessResult: IdProcessResult)
}
