package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;
import androidx.core.util.Pair;

import com.telrofen.welcome_sdk.commons.utils.ResultsJsonParser;

import org.json.JSONObject;

/**
 * The liveness check of the session's selfie.
 */
@Keep
public class LivenessCheckResults extends BaseResults {
    private LivenessCheckResults(Pair<String, ResultsStatus> overall) {
        super(overall);
    }

    public static LivenessCheckResults parse(JSONObject json) {
        return new LivenessCheckResults(ResultsJsonParser.parseStatusPair(json));
    }
}
