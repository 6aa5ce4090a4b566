/*
 * Receives the global watchlist processing outcome as a GlobalWatchlistResult, with error and
 * cancel reporting inherited from BaseListener.
 */
package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.results.GlobalWatchlistResult

@Keep
interface ProcessGlobalWatchlistListener : BaseListener {

    /**
     * Callback containing the result of processing the global watchlist.
     *
     * @param globalWatchlistResult the global watchlist result.
     */
    fun onGlobalWatchlistProcessed(globalWatchlistResult: GlobalWatchlistResult)
}
