/*
 * Wraps an AlertDialog holding the view_paypass_dialog layout, with the same fields and steps as
 * PayDialog. The one-argument constructor creates, shows and styles a bottom-anchored dialog
 * straight away. The themed constructor only inflates the view and waits for showDialog or
 * showCancelable to create the dialog. The setters then size the window, attach dialogView, and
 * set animation, gravity and touch-outside behaviour, each returning this for chaining.
 */
package com.gardazo.xpos.securitykeyboard;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.example.a94585.myapplication.R;

public class PayDialogSecondary {

    private Context mContext;
    private AlertDialog dialog;// 使用dialog来弹出输入密码框
    private Window window;
    private int dialogTheme;
    private View dialogView;


    public PayDialogSecondary(final Context context) {
        this.mContext = context;
        dialogTheme = R.style.dialog_pay_theme;
        dialogView = LayoutInflater.from(context).inflate(R.layout.view_paypass_dialog, null);
        // The dialog is shown first, then its window is dimmed to 0.4, set to MATCH_PARENT width
        // (-1) and WRAP_CONTENT height (-2), and given dialogView.
        dialog = new AlertDialog.Builder(mContext, dialogTheme).create();
        dialog.setCancelable(true);
        dialog.show();
        dialog.getWindow().setDimAmount(0.4f);
        window = dialog.getWindow();
        window.setLayout(-1,-2);
        window.setContentView(dialogView);
        // Set after show, so a tap outside the window will not close it, though back can.
        dialog.setCanceledOnTouchOutside(false);
        window.setWindowAnimations(R.style.dialogOpenAnimation);
        window.setGravity(Gravity.BOTTOM);
    }
    /**
     * Leaves dialog unset. showDialog or showCancelable must run before the layout, gravity or
     * touch-outside setters.
     */
    public PayDialogSecondary(final Context context, int dialogTheme) {
        this.mContext = context;
        this.dialogTheme = dialogTheme;
        dialogView = LayoutInflater.from(context).inflate(R.layout.view_paypass_dialog, null);
    }

    public PayDialogSecondary showCancelable(boolean cancelable){
        // Creates a fresh dialog on every call; the previous reference in dialog is overwritten.
        dialog = new AlertDialog.Builder(mContext, dialogTheme).create();
        dialog.setCancelable(cancelable);
        dialog.show();
        return this;
    }

    public PayDialogSecondary setCanceledOnTouchOutside(boolean cancel){
        if(cancel) dialog.setCanceledOnTouchOutside(true);
        else dialog.setCanceledOnTouchOutside(false);
        return this;
    }

    public PayDialogSecondary setWindowLayout(int width, int height, float dimAmount){
        dialog.getWindow().setDimAmount(dimAmount);
        this.window = dialog.getWindow();
        window.setLayout(width,height);
        // dialogView may still belong to an earlier window, and a view cannot have two parents, so
        // it is removed before setContentView. In the themed-constructor path, nothing else
        // attaches the keypad to the dialog.
        if (dialogView.getParent() != null) ((ViewGroup) dialogView.getParent()).removeView(dialogView);
        window.setContentView(dialogView);
        return this;
    }

    public PayDialogSecondary setWindowLayoutForMode(int width, int height, int mode, float dimAmount){
        // Mode 2 forces a wrap-content height and ignores the given height.
        if(mode==2){
            dialog.getWindow().setDimAmount(dimAmount);
            this.window = dialog.getWindow();
            window.setLayout(width,-2);
        }else{
            dialog.getWindow().setDimAmount(dimAmount);
            this.window = dialog.getWindow();
            window.setLayout(width,height);
        }
        // Same detach step as setWindowLayout, needed for the same single-parent rule.
        if (dialogView.getParent() != null) ((ViewGroup) dialogView.getParent()).removeView(dialogView);
        window.setContentView(dialogView);
        return this;
    }

    /**
     * Clears dialog and window after dismissal, so the dialog must be shown again before further
     * setters.
     */
    public void dismiss() {
        // The null check lets dismiss be called on a never-shown or already-dismissed instance
        // without effect.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
            window = null;
        }
    }

    /**
     * The pay_View inside the dialog layout is the CustomPinKeyboardView that PayDialog shows too
     * (SecurityPinKeyboardView is the same keypad).
     */
    public CustomPinKeyboardView getPayView(){
        return (CustomPinKeyboardView) dialogView.findViewById(R.id.pay_View);
    }

    public PayDialogSecondary showDialog(){
        // Always cancelable; use showCancelable to choose otherwise.
        dialog = new AlertDialog.Builder(mContext, dialogTheme).create();
        dialog.setCancelable(true);
        dialog.show();
        return this;
    }

    public PayDialogSecondary setAnimationAndGravity(int animationStyle, int gravity){
        // Reads the window from dialog, so a dialog must have been shown first.
        this.window = dialog.getWindow();
        window.setWindowAnimations(animationStyle);
        window.setGravity(gravity);
        return this;
    }

}
