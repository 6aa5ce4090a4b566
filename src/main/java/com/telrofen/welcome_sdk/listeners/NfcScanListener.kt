/*
 * Receives the NFC scan's NfcScanResult on completion, and inherits error and cancel callbacks
 * from BaseListener.
 */
package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.results.NfcScanResult

@Keep
interface NfcScanListener : BaseListener {

    /**
     * Callback containing the NFC scan result.
     *
     * @param nfcScanResult the NFC scan result.
     */
    fun onNfcScanCompleted(nfcScanResult: NfcScanResult)
}
