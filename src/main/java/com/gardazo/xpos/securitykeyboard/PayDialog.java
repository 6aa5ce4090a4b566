/*
 * Wraps an AlertDialog that holds the inflated view_paypass_dialog layout. The one-argument
 * constructor builds, shows and styles the dialog at once, anchored at the bottom. The
 * two-argument constructor only inflates the view and leaves dialog null until showDialog or
 * showCancelable creates it. The setters then act on that dialog and its window and return this
 * for chaining. dismiss clears the dialog, so a new one must be shown before the setters run
 * again.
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

public class PayDialog {

    private Context mContext;
    private AlertDialog dialog;// 使用dialog来弹出输入密码框
    private Window window;
    private int dialogTheme;
    private View dialogView;


    public PayDialog(final Context context) {
        this.mContext = context;
        dialogTheme = R.style.dialog_pay_theme;
        dialogView = LayoutInflater.from(context).inflate(R.layout.view_paypass_dialog, null);
        // show() runs before the window is sized and given dialogView; -1 and -2 are MATCH_PARENT
        // width and WRAP_CONTENT height.
        dialog = new AlertDialog.Builder(mContext, dialogTheme).create();
        dialog.setCancelable(true);
        dialog.show();
        dialog.getWindow().setDimAmount(0.4f);
        window = dialog.getWindow();
        window.setLayout(-1,-2);
        window.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(false);
        window.setWindowAnimations(R.style.dialogOpenAnimation);
        window.setGravity(Gravity.BOTTOM);
    }
    /**
     * Does not create a dialog. Call showDialog or showCancelable before any setter that touches
     * dialog or window.
     */
    public PayDialog(final Context context, int dialogTheme) {
        this.mContext = context;
        this.dialogTheme = dialogTheme;
        dialogView = LayoutInflater.from(context).inflate(R.layout.view_paypass_dialog, null);
    }

    /**
     * Each call builds a new AlertDialog and replaces the dialog field.
     */
    public PayDialog showCancelable(boolean cancelable){
        dialog = new AlertDialog.Builder(mContext, dialogTheme).create();
        dialog.setCancelable(cancelable);
        dialog.show();
        return this;
    }

    public PayDialog setCanceledOnTouchOutside(boolean cancel){
        if(cancel) dialog.setCanceledOnTouchOutside(true);
        else dialog.setCanceledOnTouchOutside(false);
        return this;
    }

    public PayDialog setWindowLayout(int width, int height, float dimAmount){
        dialog.getWindow().setDimAmount(dimAmount);
        this.window = dialog.getWindow();
        window.setLayout(width,height);
        // A view can have only one parent, so dialogView is detached from any earlier window
        // first. In the two-argument path, this method or setWindowLayoutForMode is what puts the
        // keypad into the dialog.
        if (dialogView.getParent() != null) ((ViewGroup) dialogView.getParent()).removeView(dialogView);
        window.setContentView(dialogView);
        return this;
    }

    /**
     * Mode 2 uses WRAP_CONTENT height and ignores height; any other mode applies width and height
     * as given.
     */
    public PayDialog setWindowLayoutForMode(int width, int height, int mode, float dimAmount){
        if(mode==2){
            dialog.getWindow().setDimAmount(dimAmount);
            this.window = dialog.getWindow();
            window.setLayout(width,-2);
        }else{
            dialog.getWindow().setDimAmount(dimAmount);
            this.window = dialog.getWindow();
            window.setLayout(width,height);
        }
        if (dialogView.getParent() != null) ((ViewGroup) dialogView.getParent()).removeView(dialogView);
        window.setContentView(dialogView);
        return this;
    }

    /**
     * Does nothing if no dialog exists or it is already hidden.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
            window = null;
        }
    }

    /**
     * Works before any dialog is shown, because both constructors inflate dialogView.
     */
    public CustomPinKeyboardView getPayView(){
        return (CustomPinKeyboardView) dialogView.findViewById(R.id.pay_View);
    }

    public PayDialog showDialog(){
        dialog = new AlertDialog.Builder(mContext, dialogTheme).create();
        dialog.setCancelable(true);
        dialog.show();
        return this;
    }

    public PayDialog setAnimationAndGravity(int animationStyle, int gravity){
        this.window = dialog.getWindow();
        window.setWindowAnimations(animationStyle);
        window.setGravity(gravity);
        return this;
    }

}
