package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;

/**
 * A node of a workflow: the module to run next and the settings the flow gives it.
 */
@Keep
public class RetrySnackbarEvent {
    private Module module;
    private FlowModuleConfiguration configuration;

    public Module getModule() {
        return module;
    }

    public FlowModuleConfiguration getConfiguration() {
        return configuration;
    }

    @Keep
    public static class Module {
        private String name;

        public String getName() {
            return name;
        }
    }
}
