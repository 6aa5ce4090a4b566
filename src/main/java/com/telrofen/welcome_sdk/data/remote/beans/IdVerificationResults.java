package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;
import androidx.core.util.Pair;

import com.telrofen.welcome_sdk.commons.utils.ResultsJsonParser;

import org.json.JSONObject;

/**
 * The checks of the session's ID.
 */
@Keep
public class IdVerificationResults extends BaseResults {
    private IdVerificationResults(Pair<String, ResultsStatus> overall) {
        super(overall);
    }

    public static IdVerificationResults parse(JSONObject json) {
        return new IdVerificationResults(ResultsJsonParser.parseStatusPair(json));
    }
}
