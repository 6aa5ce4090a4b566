/*
 * Receives ID scan results through separate callbacks for the back and the front, both typed
 * IdScanResult; errors and cancellation come through BaseListener. Calls may arrive per side.
 */
package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.results.IdScanResult

@Keep
interface IdScanListener : BaseListener {
    /**
     * Callback containing the result of the back id scan.
     *
     * @param backIdScanResult the back id scan result.
     */
    fun onIdBackCompleted(backIdScanResult: IdScanResult)

    /**
     * Callback containing the result of the front id scan.
     *
     * @param frontIdScanResult the front id scan result.
     */
    fun onIdFrontCompleted(frontIdScanResult: IdScanResult)
}
