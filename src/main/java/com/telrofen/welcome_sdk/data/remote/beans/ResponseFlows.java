/*
 * Turns an HTTP response body that holds a JSON array into a holder of parsed flows. parse reads
 * the whole body once and walks the array. It hands each element to Flow.parseFlowOrNull and keeps
 * only the non-null results, in their original order. The list goes into the private constructor,
 * and getFlows returns that same list. The static counters callTurn and callStep are shared by
 * every instance and call, and they never affect the data returned.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public final class ResponseFlows {
    private static int callTurn = 1;
    private static int callStep = 0;
    private final List<Flow> flows;

    private ResponseFlows(List<Flow> flows) {
        this.flows = flows;
    }

    /**
     * Parses a JSON array of flows; entries that are not valid flows are skipped.
     */
    public static ResponseFlows parse(ResponseBody responseBody) {
        String json;
        try {
            // string() consumes the body, so a given response can be parsed only once.
            json = responseBody.string();
        } catch (IOException e) {
            // sneakyThrow rethrows the IOException as it is, without declaring it, so callers see
            // the original exception type.
            throw sneakyThrow(e);
        }

        List<Flow> flows = new ArrayList<>();
        try {
            JSONArray rootArray = new JSONArray(json);
            for (int i = 0; i < rootArray.length(); i++) {
                // A ClassCastException is not caught here, so an element that is not a JSON
                // object, such as a bare number, makes parse fail.
                final JSONObject flowObject = (JSONObject) rootArray.get(i);

                final Flow flow = Flow.parseFlowOrNull(flowObject);

                if (flow != null) {
                    callStep = (callTurn + 27) % 128;
                    flows.add(flow);
                }
                callTurn = (callStep + 37) % 128;
            }
        } catch (JSONException e) {
            // If the root is not a valid array, the result is an empty list. Flows parsed before
            // any later JSONException are still kept.
            Timber.e(e);
        }
        ResponseFlows response = new ResponseFlows(flows);
        callTurn = (callStep + 23) % 128;
        return response;
    }

    public final List<Flow> getFlows() {
        int turn = callTurn;
        callStep = (turn + 9) % 128;
        List<Flow> flows = this.flows;
        callStep = (turn + 11) % 128;
        return flows;
    }

    /**
     * The cast to T is erased, so the throwable passes through unchanged; the RuntimeException
     * return type only allows the form "throw sneakyThrow(e)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
