/*
 * Callbacks a card-reader transaction invokes for each outcome: online referral, success,
 * declined, cancelled, application ended, or kernel not supported.
 */
package com.rentetor.bil_lib.core.interfaces

import com.sylatix.terminalsdk.objects.ReaderOutcome

interface TransactionListener {
    fun onOnlineReferral(readerOutcome: ReaderOutcome)
    fun onTransactionSuccessful(readerOutcome: ReaderOutcome)
    fun onApplicationEnded()
    fun onTransactionDeclined()
    fun onKernelNotSupported()
    fun onTransactionCancelled()
}
