/*
 * Fetches the logged-in device's transaction history and submits refunds to remote endpoints, and
 * reports each outcome to a listener supplied by the caller. Both operations first check
 * UtilsSdk.isLogedUser. When no user is logged in, they report an error right away and make no
 * network call. Otherwise they launch a coroutine on Dispatchers.Default and call
 * RentetorEndpoints. They map the HTTP status, and for refunds the body status too, to a Success
 * or Error result. They then switch to Dispatchers.Main before they call the listener. User-facing
 * error text comes from string resources read through ReaderManagerBT.context.
 */
package com.rentetor.bil_lib.controllers

import android.util.Log
import com.rentetor.bil_lib.R
import com.rentetor.bil_lib.core.GetHistoryTransactionsResult
import com.rentetor.bil_lib.core.interfaces.EventListenerHistoryTransactions
import com.rentetor.bil_lib.core.interfaces.EventListenerRefundPayment
import com.rentetor.bil_lib.core.interfaces.ReturnPaymentResult
import com.rentetor.bil_lib.domain.ReaderManagerBT
import com.rentetor.bil_lib.models.UtilsSdk
import com.rentetor.bil_lib.models.entities.RefundPaymentData
import com.rentetor.bil_lib.models.entities.RefundTransactionRequest
import com.rentetor.bil_lib.models.services.RentetorEndpoints
import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps no state of its own; the companion functions read the token, the device id and the login
 * flag from UtilsSdk each time they are called.
 */
class HistoryTransactions {

    companion object {

        /**
         * Status mapping: 200 gives Success with the body's transactions, which is null if the
         * body is null; 401 gives a device-id error; any other code gives the history error with
         * the code appended, e.g. 500 becomes "... (500)".
         */
        fun getHistoryTransaction(listener: EventListenerHistoryTransactions) {
            if (UtilsSdk.isLogedUser) {
                // The request runs off the main thread. An exception thrown inside this block reaches
                // the listener as an error on the main thread.
                MainScope().launch(Dispatchers.Default + RentetorSDK.reportingExceptionHandler {
                    listener.resultHistoryTransaction(GetHistoryTransactionsResult.Error(it))
                }) {
                    val responseHistory = RentetorEndpoints.doGetHistoryTransaction(
                        UtilsSdk.userToken, UtilsSdk.idDevice
                    )
                    when (responseHistory.code()) {
                        HttpURLConnection.HTTP_OK -> {
                            withContext(Dispatchers.Main) {
                                listener.resultHistoryTransaction(
                                    GetHistoryTransactionsResult.Success(
                                        responseHistory.body()?.transactions
                                    )
                                )
                            }
                        }
                        // A 401 is reported as a device id problem, and its message carries no
                        // HTTP code.
                        HttpURLConnection.HTTP_UNAUTHORIZED -> {
                            withContext(Dispatchers.Main) {
                                listener.resultHistoryTransaction(
                                    GetHistoryTransactionsResult.Error(
                                        Exception(ReaderManagerBT.context.getString(R.string.problem_with_id_device))
                                    )
                                )
                            }
                        }
                        else -> {
                            withContext(Dispatchers.Main) {
                                listener.resultHistoryTransaction(
                                    GetHistoryTransactionsResult.Error(
                                        Exception(ReaderManagerBT.context.getString(R.string.problem_with_your_history) + " (" + responseHistory.code() + ")")
                                    )
                                )
                            }
                        }
                    }
                }.start()
            } else {
                // The login check fails here, so the listener runs synchronously on the caller's
                // thread before this function returns.
                listener.resultHistoryTransaction(
                    GetHistoryTransactionsResult.Error(
                        Exception(ReaderManagerBT.context.getString(R.string.sdk_not_initialized))
                    )
                )
            }
        }

        /**
         * A refund succeeds only when the HTTP code is 200 and the body's status equals the string
         * "1"; every other outcome reaches the listener as an Error.
         */
        fun refundPayment(
            paymentData: RefundPaymentData, listener: EventListenerRefundPayment
        ) {
            if (UtilsSdk.isLogedUser) {
                // Exceptions thrown by the request or response handling reach the listener as
                // ReturnPaymentResult.Error through the reporting handler, the same way as in the
                // history call.
                MainScope().launch(Dispatchers.Default + RentetorSDK.reportingExceptionHandler {
                    listener.resultRefundPayment(ReturnPaymentResult.Error(it))
                }) {
                    // The device id comes from UtilsSdk and not from paymentData; the other four
                    // values are copied from paymentData in constructor order.
                    val requestReturn = RefundTransactionRequest(
                        UtilsSdk.idDevice, paymentData.latitude, paymentData.longitude,
                        paymentData.amount, paymentData.id
                    )
                    Log.d("History transaction", "request return payment: $requestReturn")
                    val responseRefund = RentetorEndpoints.doRefundTransaction(requestReturn)
                    if (responseRefund.code() == HttpURLConnection.HTTP_OK) {
                        // The status is compared as a string, so a body status of null or "0"
                        // falls through to the error branch below.
                        if (responseRefund.body()?.status == "1") {
                            withContext(Dispatchers.Main) {
                                listener.resultRefundPayment(
                                    ReturnPaymentResult.Success(responseRefund.body()!!)
                                )
                            }
                        } else {
                            // A 200 response whose status is not "1" uses the server's statusInfo
                            // as the exception message, and that message is null if the body or
                            // statusInfo is null.
                            withContext(Dispatchers.Main) {
                                listener.resultRefundPayment(
                                    ReturnPaymentResult.Error(
                                        Exception(responseRefund.body()?.statusInfo)
                                    )
                                )
                            }
                        }
                    } else {
                        // For a non-200 code the body is not read; the code is appended to the
                        // refund error text, e.g. 404 becomes "... (404)".
                        withContext(Dispatchers.Main) {
                            listener.resultRefundPayment(
                                ReturnPaymentResult.Error(
                                    Exception(ReaderManagerBT.context.getString(R.string.problem_with_refund) + " (" + responseRefund.code() + ")")
                                )
                            )
                        }
                    }
                }
            } else {
                listener.resultRefundPayment(
                    ReturnPaymentResult.Error(
                        Exception(ReaderManagerBT.context.getString(R.string.sdk_not_initialized))
                    )
                )
            }
        }

    }
}
