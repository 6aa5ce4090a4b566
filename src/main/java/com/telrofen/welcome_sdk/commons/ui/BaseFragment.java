/*
 * Base fragment that takes its host Context as a typed listener on attach and offers overridable
 * defaults for back handling and soft input mode.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Wrapper for base Fragment implementation that contains
 * foundation for Activity communication.
 *
 * @param <T> {@link Class} that implements listener interface.
 */
public abstract class BaseFragment<T> extends com.telrofen.welcome_sdk.ui.BaseFragment {

    private T listener;

    /**
     * States whether or not current Fragment consumes Back Button presses.
     */
    public boolean onBackPressed() {
        // The default of false leaves back presses to the host.
        return false;
    }

    /**
     * Checks soft input management mode for the current Fragment.
     */
    public int getSoftInputMode() {
        return 0;
    }

    public T getListener() {
        return listener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast is unchecked: the host must implement T, and a mismatch surfaces only where the
        // listener is used.
        listener = (T) context;
    }
}
