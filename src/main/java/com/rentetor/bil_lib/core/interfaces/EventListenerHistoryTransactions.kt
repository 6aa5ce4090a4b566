/*
 * Declares a single callback that delivers transaction history as a wrapped list.
 */
package com.rentetor.bil_lib.core.interfaces

import com.rentetor.bil_lib.core.GetHistoryTransactionsResult
import com.rentetor.bil_lib.models.entities.Transaction

/**
 * Listener for delivering transaction history.
 *
 * @see GetHistoryTransactionsResult
 */
fun interface EventListenerHistoryTransactions {
    /**
     * Because this is a fun interface, a lambda can implement it.
     */
    fun resultHistoryTransaction(transactions: GetHistoryTransactionsResult<List<Transaction>>)
}
