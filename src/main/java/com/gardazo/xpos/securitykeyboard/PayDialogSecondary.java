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
    private AlertDialog dailog;// 使用dialog来弹出输入密码框
    private Window window;
    private int dialogTheme;
    private View dialogView;


    /**
     * Creates and shows the dialog at once. The content view is set after show(), once the window
     * exists. The layout (-1, -2) is match-parent width and wrap-content height, and the dialog is
     * bottom-aligned.
     */
    public PayDialogSecondary(final Context context) {
        this.mContext = context;
        dialogTheme = R.style.dialog_pay_theme;
        dialogView = LayoutInflater.from(context).inflate(R.layout.view_paypass_dialog, null);
        dailog = new AlertDialog.Builder(mContext, dialogTheme).create();
        dailog.setCancelable(true);
        dailog.show();
        dailog.getWindow().setDimAmount(0.4f);
        window = dailog.getWindow();
        window.setLayout(-1,-2);
        window.setContentView(dialogView);
        dailog.setCanceledOnTouchOutside(false);
        window.setWindowAnimations(R.style.dialogOpenAnimation);
        window.setGravity(Gravity.BOTTOM);
    }
    /**
     * Leaves dailog unset. showDialog or showCancelable must run before the layout, gravity or
     * touch-outside setters.
     */
    public PayDialogSecondary(final Context context, int dialogTheme) {
        this.mContext = context;
        this.dialogTheme = dialogTheme;
        dialogView = LayoutInflater.from(context).inflate(R.layout.view_paypass_dialog, null);
    }

    public PayDialogSecondary showCancelable(boolean cancelable){
        dailog = new AlertDialog.Builder(mContext, dialogTheme).create();
        dailog.setCancelable(cancelable);
        dailog.show();
        return this;
    }

    public PayDialogSecondary setCanceledOnTouchOutside(boolean b){
        if(b) dailog.setCanceledOnTouchOutside(true);
        else dailog.setCanceledOnTouchOutside(false);
        return this;
    }

    public PayDialogSecondary setWindowLayout(int l, int w, float a){
        dailog.getWindow().setDimAmount(a);
        this.window = dailog.getWindow();
        window.setLayout(l,w);
        if (dialogView.getParent() != null) ((ViewGroup) dialogView.getParent()).removeView(dialogView);
        window.setContentView(dialogView);
        return this;
    }

    public PayDialogSecondary setWindowLayoutForMode(int l, int w, int m, float a){
        // Mode 2 forces a wrap-content height and ignores w.
        if(m==2){
            dailog.getWindow().setDimAmount(a);
            this.window = dailog.getWindow();
            window.setLayout(l,-2);
        }else{
            dailog.getWindow().setDimAmount(a);
            this.window = dailog.getWindow();
            window.setLayout(l,w);
        }
        if (dialogView.getParent() != null) ((ViewGroup) dialogView.getParent()).removeView(dialogView);
        window.setContentView(dialogView);
        return this;
    }

    /**
     * Clears dailog and window after dismissal, so the dialog must be shown again before further
     * setters.
     */
    public void dismiss() {
        if (dailog != null && dailog.isShowing()) {
            dailog.dismiss();
            dailog = null;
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
        dailog = new AlertDialog.Builder(mContext, dialogTheme).create();
        dailog.setCancelable(true);
        dailog.show();
        return this;
    }

    public PayDialogSecondary setAnimationAndGravity(int a, int g){
        this.window = dailog.getWindow();
        window.setWindowAnimations(a);
        window.setGravity(g);
        return this;
    }

}
