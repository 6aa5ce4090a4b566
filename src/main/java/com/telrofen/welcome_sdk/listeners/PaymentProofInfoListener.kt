/*
 * Delivers fetched payment proof info as a PaymentProofInfoResult; errors and user cancellation
 * arrive via the inherited BaseListener callbacks.
 */
package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.results.PaymentProofInfoResult

@Keep
interface PaymentProofInfoListener: BaseListener {

    /**
     * Callback containing the fetched payment proof info.
     *
     * @param paymentProofInfoResult the payment proof info result.
     */
    fun onPaymentProofInfoFetched(paymentProofInfoResult: PaymentProofInfoResult)
}
