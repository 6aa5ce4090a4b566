package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;

/**
 * The customer that an approved session became.
 */
@Keep
public class CustomerResponse {
    private String token;
    private String uuid;

    public String getToken() {
        return token;
    }

    public String getUuid() {
        return uuid;
    }
}
