/*
 * Receives the user's OCR data once it is fetched; errors and cancellation come through
 * BaseListener.
 */
package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.IncodeWelcome

@Keep
interface GetUserOCRDataListener : BaseListener {
    /**
     * Callback containing the user's OCR data.
     * @param ocrData the OCR data.
     */
    fun onGetUserOCRDataComplete(ocrData: IncodeWelcome.OCRData)

}
