package com.telrofen.welcome_sdk.ui;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What every screen offers its presenter.
 */
public interface BaseView {

    Context getContext();

    void closeScreen();

    void showNoNetworkMessage();

    /**
     * Tells the user there is no network and runs [retryAction] when they ask to try again.
     */
    void showNoNetworkMessage(Function0<Unit> retryAction);
}
