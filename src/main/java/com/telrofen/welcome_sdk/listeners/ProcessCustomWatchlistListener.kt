/*
 * Receives the custom watchlist processing outcome as a CustomWatchlistResult, with error and
 * cancel reporting inherited from BaseListener.
 */
package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.results.CustomWatchlistResult

@Keep
interface ProcessCustomWatchlistListener : BaseListener {

    /**
     * Callback containing the result of processing the custom watchlist.
     *
     * @param customWatchlistResult the custom watchlist result.
     */
    fun onCustomWatchlistProcessed(customWatchlistResult: CustomWatchlistResult)
}
