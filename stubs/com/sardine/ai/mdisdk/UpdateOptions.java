// Stand-in for the Sardine SDK's option update (not served).
package com.sardine.ai.mdisdk;

public final class UpdateOptions {
    String flow;

    private UpdateOptions() {
    }

    public static final class Builder {
        private final UpdateOptions options = new UpdateOptions();

        public Builder setFlow(String flow) {
            options.flow = flow;
            return this;
        }

        public UpdateOptions build() {
            return options;
        }
    }
}
