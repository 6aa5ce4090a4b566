package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;

/**
 * Whether the server has finished processing a session.
 */
@Keep
public class WatchlistResult {
    private boolean processed;

    public boolean isProcessed() {
        return processed;
    }
}
