package com.telrofen.welcome_sdk.commons;

/**
 * The value that CryptoHelper.setCancelValue keeps.
 */
public final class CancelValueHolder {
    public static String value;

    private CancelValueHolder() {
    }
}
