/*
 * Delivers the EKYB checks' EKYBResult on completion; errors and cancellation use the inherited
 * BaseListener callbacks.
 */
package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.results.EKYBResult

@Keep
interface EKYBListener : BaseListener {

    /**
     * Callback containing the result of the EKYB checks.
     *
     * @param ekybResult the EKYB result.
     */
    fun onEKYBChecksCompleted(ekybResult: EKYBResult)
}
