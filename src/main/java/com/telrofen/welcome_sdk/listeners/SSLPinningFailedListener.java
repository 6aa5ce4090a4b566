package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

@Keep
public interface SSLPinningFailedListener {
    void onSSLPinningFailed();
}
