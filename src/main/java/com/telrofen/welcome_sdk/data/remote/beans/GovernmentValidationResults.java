package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;
import androidx.core.util.Pair;

import com.telrofen.welcome_sdk.commons.utils.ResultsJsonParser;

import org.json.JSONObject;

/**
 * The validation of the session's data against government records.
 */
@Keep
public class GovernmentValidationResults extends BaseResults {
    private GovernmentValidationResults(Pair<String, ResultsStatus> overall) {
        super(overall);
    }

    public static GovernmentValidationResults parse(JSONObject json) {
        return new GovernmentValidationResults(ResultsJsonParser.parseStatusPair(json));
    }
}
