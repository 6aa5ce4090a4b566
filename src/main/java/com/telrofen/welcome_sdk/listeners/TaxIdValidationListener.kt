/*
 * Reports the tax ID validation as a plain success flag, and inherits error and cancel callbacks
 * from BaseListener.
 */
package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep

@Keep
interface TaxIdValidationListener : BaseListener {

    /**
     * Callback containing the result of the Tax ID validation.
     *
     * @param isSuccess indicates if the Tax ID validation was successful.
     */
    fun onTaxIdValidationCompleted(isSuccess: Boolean)
}
