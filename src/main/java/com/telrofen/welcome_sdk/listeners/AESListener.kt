/*
 * Callback an AES step implements to receive its AESResult, with error and cancel reporting
 * inherited from BaseListener.
 */
package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.results.AESResult

@Keep
interface AESListener : BaseListener {
    /**
     * Callback containing the AES result.
     *
     * @param aesResult the AES result.
     */
    fun onAESCompleted(aesResult: AESResult)
}
