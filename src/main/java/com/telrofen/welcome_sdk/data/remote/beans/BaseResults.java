package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;
import androidx.core.util.Pair;

/**
 * One part of a session's results: its overall score and the status it gives.
 */
@Keep
public abstract class BaseResults {
    private final Pair<String, ResultsStatus> overall;

    protected BaseResults(Pair<String, ResultsStatus> overall) {
        this.overall = overall;
    }

    public String getOverallScore() {
        return overall == null ? null : overall.first;
    }

    public ResultsStatus getOverallStatus() {
        return overall == null ? null : overall.second;
    }
}
