/*
 * Receives the outcome of adding an email address as an EmailAddressResult, and inherits error and
 * cancel callbacks from BaseListener.
 */
package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.results.EmailAddressResult

@Keep
interface EmailAddressListener : BaseListener {

    /**
     * Callback containing the result of adding an email address.
     * @param emailAddressResult the email address result.
     */
    fun onAddEmailCompleted(emailAddressResult: EmailAddressResult)
}
