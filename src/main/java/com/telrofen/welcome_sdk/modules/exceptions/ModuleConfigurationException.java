package com.telrofen.welcome_sdk.modules.exceptions;

/**
 * The modules of a flow can't run in the configured order or combination.
 */
public class ModuleConfigurationException extends RuntimeException {
    public ModuleConfigurationException(String message) {
        super(message);
    }
}
