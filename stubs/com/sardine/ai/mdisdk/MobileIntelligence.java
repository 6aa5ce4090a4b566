// Stand-in for the Sardine device-risk SDK (not served): it keeps the options it is given and answers each submit once, sending nothing.
package com.sardine.ai.mdisdk;

import android.content.Context;

public final class MobileIntelligence {
    private static Options options;

    private MobileIntelligence() {
    }

    public interface Callback<T> {
        void onSuccess(T response);

        void onError(Exception e);
    }

    public static final class SubmitResponse {
        private final String sessionKey;

        SubmitResponse(String sessionKey) {
            this.sessionKey = sessionKey;
        }

        public String getSessionKey() {
            return sessionKey;
        }
    }

    public static void init(Context context, Options initOptions) {
        options = initOptions;
    }

    public static void updateOptions(UpdateOptions updateOptions) {
        if (options != null) {
            options.flow = updateOptions.flow;
        }
    }

    public static void submitData(Callback<SubmitResponse> callback) {
        if (options == null) {
            callback.onError(new IllegalStateException("MobileIntelligence.init was not called"));
        } else {
            callback.onSuccess(new SubmitResponse(options.sessionKey));
        }
    }
}
