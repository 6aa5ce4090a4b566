/*
 * Receives the QR face login outcome as a QrFaceLoginResult; errors and cancellation use
 * BaseListener's callbacks.
 */
package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.results.QrFaceLoginResult

@Keep
interface QrFaceLoginListener : BaseListener {

    /**
     * Callback containing the QR face login result.
     *
     * @param qrFaceLoginResult the QR face login result.
     */
    fun onQrFaceLoginCompleted(qrFaceLoginResult: QrFaceLoginResult)
}
