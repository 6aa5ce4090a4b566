package com.rentetor.bil_lib;

import androidx.fragment.app.DialogFragment;

/**
 * What a dialog's buttons report to whoever opened it.
 */
public interface IDialogListener {
    void onPositiveClick(DialogFragment dialog, Object data);

    void onNegativeClick(DialogFragment dialog, Object data);
}
