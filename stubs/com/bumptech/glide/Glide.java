// Stand-in for com.bumptech.glide.Glide (Glide, an image loader, is not served): loads a bitmap that is
// already in memory into an ImageView, through the transformation it was given, on the calling thread.
package com.bumptech.glide;

import android.app.Activity;
import android.view.View;

public final class Glide {
    private Glide() {
    }

    public static RequestManager with(Activity activity) {
        return new RequestManager();
    }

    public static RequestManager with(View view) {
        return new RequestManager();
    }
}
