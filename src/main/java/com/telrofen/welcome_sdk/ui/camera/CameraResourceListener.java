package com.telrofen.welcome_sdk.ui.camera;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class CameraResourceListener implements RequestListener {
    // Counters driving the opaque branch checks
    private static int stateA = 0;
    private static int stateB = 1;
    private CameraActivity activity;
    private boolean flag;
    private Runnable runnable;

    CameraResourceListener(CameraActivity activity, boolean flag, Runnable runnable) {
        this.activity = activity;
        this.flag = flag;
        this.runnable = runnable;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        int i = stateB + 75;
        stateA = i % 128;
        boolean onResourceReady = onResourceReady((Drawable) resource, model, target, dataSource, isFirstResource);
        int i2 = stateA + 125;
        stateB = i2 % 128;
        if (!(i2 % 2 == 0)) {
            return onResourceReady;
        }
        throw null;
    }

    // Runs the screen's action once the image is shown; Glide still sets the image (false).
    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        activity.runOnUiThread(runnable);
        return false;
    }

    @Override
    // With flag set, the action runs when the image could not be loaded too.
    public boolean onLoadFailed(@Nullable GlideException glideException, Object model, Target target, boolean isFirstResource) {
        if (flag) {
            activity.runOnUiThread(runnable);
        }
        return false;
    }
}
