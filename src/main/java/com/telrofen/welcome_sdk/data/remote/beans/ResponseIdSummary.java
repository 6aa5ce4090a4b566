package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;

/**
 * What the server read from the ID sides of the session.
 */
@Keep
public class ResponseIdSummary {
    private IdSummary frontSummary;
    private IdSummary backSummary;
    private boolean frontOnly;

    public IdSummary getFrontSummary() {
        return frontSummary;
    }

    public IdSummary getBackSummary() {
        return backSummary;
    }

    public boolean isFrontOnly() {
        return frontOnly;
    }
}
