package com.rentetor.bil_lib.domain

import android.os.Process
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Fetches the echo result for a transaction that timed out, then hands it to recoverTimedOutUpdate
 * on the main dispatcher.
 */
internal class RecoverTimedOutTransactionOrDie(private val transactionId:Long,
                                               private val reference:String,
                                               private val scope: CoroutineScope,
                                               private val extras: Map<String, Any?>) {

    suspend fun run() {
        // Background priority plus one favorable step, so the echo request gets slightly more CPU
        // than plain background work on this thread.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND + Process.THREAD_PRIORITY_MORE_FAVORABLE)
        val idTransactionResult =
            ReaderManagerBT.getTransactionEcho(transactionId, reference)
        // The update runs in the given scope on Main, so it is dispatched only after the echo call
        // has returned.
        scope.launch(Dispatchers.Main) {
            ReaderManagerBT.recoverTimedOutTransactionOrDieInner(extras, idTransactionResult)
        }
    }
}
