package com.rentetor.bil_lib.domain

import android.os.Process
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Fetches the echo result for a transaction that timed out, then hands it to finishRecoveredTransaction
 * on the main dispatcher.
 */
internal class RecoverTimedOutTransactionOrDie(private val transactionId:Long,
                                               private val deviceId:String,
                                               private val scope: CoroutineScope,
                                               private val tranParams: Map<String, Any?>) {

    suspend fun run() {
        // Background priority plus one favorable step, so the echo request gets slightly more CPU
        // than plain background work on this thread.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND + Process.THREAD_PRIORITY_MORE_FAVORABLE)
        val echoResult =
            ReaderManagerBT.getTransactionEcho(transactionId, deviceId)
        // The update runs in the given scope on Main, so it is dispatched only after the echo call
        // has returned.
        scope.launch(Dispatchers.Main) {
            ReaderManagerBT.finishRecoveredTransaction(tranParams, echoResult)
        }
    }
}
