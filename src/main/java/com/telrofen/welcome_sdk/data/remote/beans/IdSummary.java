package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;

/**
 * The checks of one ID side.
 */
@Keep
public class IdSummary {
    private boolean dateOfExpiryCheckDigitValid;
    private boolean cancelled;

    public boolean isDateOfExpiryCheckDigitValid() {
        return dateOfExpiryCheckDigitValid;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
