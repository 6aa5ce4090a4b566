package com.rentetor.bil_lib;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.lang.ref.WeakReference;

/**
 * Base of the SDK's dialogs: holds the listener weakly and builds the alert in the theme given by
 * the "themeRes" argument.
 */
public abstract class BPBaseDialog extends DialogFragment {
    protected WeakReference<IDialogListener> listener = new WeakReference<>(null);

    public void setBpDialogListener(IDialogListener dialogListener) {
        listener = new WeakReference<>(dialogListener);
    }

    protected AlertDialog.Builder getThemedAlertBuilder(Context context, Bundle args) {
        int theme = args == null ? 0 : args.getInt("themeRes");
        return theme > 0 ? new AlertDialog.Builder(context, theme) : new AlertDialog.Builder(context);
    }
}
