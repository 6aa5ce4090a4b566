// Stand-in for the Sardine SDK's init options (not served).
package com.sardine.ai.mdisdk;

public final class Options {
    String clientId;
    String parentSessionKey;
    String sessionKey;
    String userId;
    String environment;
    String flow;

    private Options() {
    }

    public static final class Builder {
        private final Options options = new Options();

        public Builder setClientID(String clientId) {
            options.clientId = clientId;
            return this;
        }

        public Builder setParentSessionKey(String parentSessionKey) {
            options.parentSessionKey = parentSessionKey;
            return this;
        }

        public Builder setSessionKey(String sessionKey) {
            options.sessionKey = sessionKey;
            return this;
        }

        public Builder setUserId(String userId) {
            options.userId = userId;
            return this;
        }

        public Builder setEnvironment(String environment) {
            options.environment = environment;
            return this;
        }

        public Options build() {
            return options;
        }
    }
}
