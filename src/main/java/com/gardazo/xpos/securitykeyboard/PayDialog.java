package com.gardazo.xpos.securitykeyboard;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.example.a94585.myapplication.R;

public class PayDialog {

    private Context mContext;
    private AlertDialog dailog;// 使用dialog来弹出输入密码框
    private Window window;
    private int dialogTheme;
    private View dialogView;


    /**
     * Creates and shows the dialog at once. The content view is set only after show(), once the
     * window exists. setLayout(-1, -2) means match-parent width and wrap-content height, and the
     * dialog sits at the bottom.
     */
    public PayDialog(final Context context) {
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
     * Does not create a dialog. Call showDialog or showCancelable before any setter that touches
     * dailog or window.
     */
    public PayDialog(final Context context, int dialogTheme) {
        this.mContext = context;
        this.dialogTheme = dialogTheme;
        dialogView = LayoutInflater.from(context).inflate(R.layout.view_paypass_dialog, null);
    }

    public PayDialog showCancelable(boolean cancelable){
        dailog = new AlertDialog.Builder(mContext, dialogTheme).create();
        dailog.setCancelable(cancelable);
        dailog.show();
        return this;
    }

    public PayDialog setCanceledOnTouchOutside(boolean b){
        if(b) dailog.setCanceledOnTouchOutside(true);
        else dailog.setCanceledOnTouchOutside(false);
        return this;
    }

    public PayDialog setWindowLayout(int l, int w, float a){
        dailog.getWindow().setDimAmount(a);
        this.window = dailog.getWindow();
        window.setLayout(l,w);
        if (dialogView.getParent() != null) ((ViewGroup) dialogView.getParent()).removeView(dialogView);
        window.setContentView(dialogView);
        return this;
    }

    public PayDialog setWindowLayoutForMode(int l, int w, int m, float a){
        // Mode 2 ignores the given height and wraps the content.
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
     * After dismissal both references are cleared, so setters need a new show first.
     */
    public void dismiss() {
        if (dailog != null && dailog.isShowing()) {
            dailog.dismiss();
            dailog = null;
            window = null;
        }
    }

    /**
     * Looks the keypad up inside the inflated dialog layout, and the cast assumes that layout
     * holds this view type.
     */
    public CustomPinKeyboardView getPayView(){
        return (CustomPinKeyboardView) dialogView.findViewById(R.id.pay_View);
    }

    public PayDialog showDialog(){
        dailog = new AlertDialog.Builder(mContext, dialogTheme).create();
        dailog.setCancelable(true);
        dailog.show();
        return this;
    }

    public PayDialog setAnimationAndGravity(int a, int g){
        this.window = dailog.getWindow();
        window.setWindowAnimations(a);
        window.setGravity(g);
        return this;
    }

}
