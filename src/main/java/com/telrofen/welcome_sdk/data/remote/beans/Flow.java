package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import org.json.JSONObject;

/**
 * An onboarding flow configured on the server: its id and name.
 */
@Keep
public class Flow {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Reads a flow from its JSON, or null when the JSON is not a flow.
     */
    public static Flow parseFlowOrNull(JSONObject json) {
        try {
            return new Gson().fromJson(json.toString(), Flow.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
