// Stand-in for New Relic's JSONObjectInstrumentation: hands each call on to JSONObject, without the agent's timing.
package com.newrelic.agent.android.instrumentation;

import org.json.JSONObject;

public class JSONObjectInstrumentation {

    public static String toString(JSONObject json) {
        return json.toString();
    }
}
