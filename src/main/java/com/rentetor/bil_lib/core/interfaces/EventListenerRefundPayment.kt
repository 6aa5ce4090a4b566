package com.rentetor.bil_lib.core.interfaces

import com.rentetor.bil_lib.models.entities.RefundTransactionResponse

/**
 * Callback interface for reporting the result of a refund (reverse-payment) operation.
 *
 * @see ReturnPaymentResult
 * @see RefundTransactionResponse
 */
interface EventListenerRefundPayment {

    /**
     * Final outcome of the refund operation.
     *
     * @param result refund outcome
     */
    fun resultRefundPayment(result: ReturnPaymentResult<RefundTransactionResponse>)
}
