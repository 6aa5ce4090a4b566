/*
 * Builds a confirmation dialog fragment with a positive and a negative button, configured entirely
 * through its arguments Bundle. The static factories store the message (as a resource id or as
 * text), an optional title id, optional button label ids and a theme id under fixed keys.
 * onCreateDialog reads those keys back, fills in default labels, and wires each button to the
 * listener held by the base class before dismissing. The dialog cannot be cancelled by an outside
 * touch or the back key. The instance is retained across configuration changes, which
 * onDestroyView accounts for.
 */
package com.rentetor.bil_lib;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

public class YesNoDialog extends BPBaseDialog {

    /**
     * Overwritten in onCreateDialog from the "dialogID" argument; it holds -1 only until the
     * dialog is first created.
     */
    private int myID = -1;

    public static YesNoDialog newInstance(int msgID, IDialogListener listener,
                                          int themeID) {
        YesNoDialog frag = new YesNoDialog();
        frag.setBpDialogListener(listener);
        Bundle args = new Bundle();
        args.putInt("messageID", msgID);
        args.putInt("themeRes", themeID);
        frag.setArguments(args);

        return frag;
    }

    public static YesNoDialog newInstance(int msgID, IDialogListener listener,
                                          int positiveBtn, int negativeBtn,
                                          int themeID) {
        YesNoDialog frag = new YesNoDialog();
        frag.setBpDialogListener(listener);
        Bundle args = new Bundle();
        args.putInt("messageID", msgID);
        args.putInt("positiveButtonID", positiveBtn);
        args.putInt("negativeButtonID", negativeBtn);
        args.putInt("themeRes", themeID);
        frag.setArguments(args);

        return frag;
    }

    public static YesNoDialog newInstance(int msgID, int titleID, IDialogListener listener,
                                          int positiveBtn, int negativeBtn,
                                          int themeID) {
        YesNoDialog frag = new YesNoDialog();
        frag.setBpDialogListener(listener);
        Bundle args = new Bundle();
        args.putInt("messageID", msgID);
        args.putInt("titleID", titleID);
        args.putInt("positiveButtonID", positiveBtn);
        args.putInt("negativeButtonID", negativeBtn);
        args.putInt("themeRes", themeID);
        frag.setArguments(args);

        return frag;
    }

    /**
     * The text-message factories store messageID as -1 explicitly because an absent int reads back
     * as 0, which onCreateDialog would treat as a resource id instead of using the "message"
     * string.
     */
    public static YesNoDialog newInstance(String msgStr, IDialogListener listener,
                                          int themeID) {
        YesNoDialog frag = new YesNoDialog();
        frag.setBpDialogListener(listener);
        Bundle args = new Bundle();
        args.putString("message", msgStr);
        args.putInt("messageID", -1);
        args.putInt("themeRes", themeID);
        frag.setArguments(args);

        return frag;
    }

    public static YesNoDialog newInstance(String msgStr, IDialogListener listener,
                                          int posBtn, int negBtn,
                                          int themeID) {
        YesNoDialog frag = new YesNoDialog();
        frag.setBpDialogListener(listener);
        Bundle args = new Bundle();
        args.putString("message", msgStr);
        args.putInt("messageID", -1);
        args.putInt("positiveButtonID", posBtn);
        args.putInt("negativeButtonID", negBtn);
        args.putInt("themeRes", themeID);
        frag.setArguments(args);

        return frag;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setRetainInstance(true);

        AlertDialog.Builder builder = getThemedAlertBuilder(getActivity(), getArguments());
        Bundle args = getArguments();
        String message = args.getString("message");
        // Keys a factory did not put read back as 0, so 0 means "not set" for the title and both
        // button ids.
        int titleID = args.getInt("titleID");
        int messageID = args.getInt("messageID");
        int positiveBtn = args.getInt("positiveButtonID");
        int negativeBtn = args.getInt("negativeButtonID");

        myID = args.getInt("dialogID");

        // -1 is the marker written by the String factories; any other value is passed on as a
        // string resource id.
        if (messageID == -1) {
            builder.setMessage(message);
        } else {
            builder.setMessage(messageID);
        }
        if(titleID > 0){
            builder.setTitle(titleID);
        }

        int posStrID;
        // The default positive label depends on the message: the intentar_contado message gets
        // cobrar_contado, and every other message gets continuar.
        if (messageID == R.string.intentar_contado) {
            posStrID = R.string.cobrar_contado;
        } else {
            posStrID = R.string.continuar;
        }

        // A missing (0) or negative label id falls back to the default chosen above; a
        // caller-supplied id above 0 is used as is.
        if(positiveBtn <= 0){
            positiveBtn = posStrID;
        }

        builder.setPositiveButton(positiveBtn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The listener may be absent, in which case the click only dismisses.
                // dismissAllowingStateLoss lets the dismissal go through even after the activity
                // state has been saved.
                IDialogListener listener = YesNoDialog.this.listener.get();
                if (null != listener) {
                    listener.onPositiveClick(YesNoDialog.this, null);
                }
                dismissAllowingStateLoss();
            }
        });

        if (negativeBtn <= 0) {
            negativeBtn = R.string.cancelar;
        }

        builder.setNegativeButton(negativeBtn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                IDialogListener listener = YesNoDialog.this.listener.get();
                if (null != listener) {
                    listener.onNegativeClick(YesNoDialog.this, null);
                }
                dismissAllowingStateLoss();
            }
        });

        final AlertDialog dlg = builder.create();

        // Together with the key listener below, these settings leave the two buttons as the only
        // way to close the dialog.
        dlg.setCanceledOnTouchOutside(false);// dont handle anything on outside touch
        dlg.setCancelable(false);// dont handle anything on back pressed

        dlg.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true for KEYCODE_BACK consumes every back-key event, both down and up.
                // Other keys return false and keep their normal handling.
                return event.getKeyCode() == KeyEvent.KEYCODE_BACK;
            }
        });
        return dlg;
    }

    @Override
    public void onDestroyView() {
        // Because the instance is retained, clearing the dismiss message stops the dialog from
        // being dismissed when its view is torn down during a configuration change.
        if (getDialog() != null && getRetainInstance()) {
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }
}
