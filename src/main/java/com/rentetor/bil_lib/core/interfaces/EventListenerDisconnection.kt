package com.rentetor.bil_lib.core.interfaces

import com.rentetor.bil_lib.core.ReaderDisconnectionResult

/**
 * Listener used to surface the outcome of an explicit disconnect request.
 */
fun interface EventListenerDisconnection {
    /**
     * Disconnect result.
     */
    fun resultReaderDisconnection(resultDisconnection: ReaderDisconnectionResult<String>)
}
