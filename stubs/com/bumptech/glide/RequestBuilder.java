// Stand-in for com.bumptech.glide.RequestBuilder: a bitmap, the transformation to apply, and the view to show it in.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public final class RequestBuilder {
    private final Bitmap bitmap;
    private RoundedCorners transformation;

    RequestBuilder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public RequestBuilder transform(RoundedCorners transformation) {
        this.transformation = transformation;
        return this;
    }

    public void into(ImageView view) {
        view.setImageBitmap(transformation == null ? bitmap : transformation.transform(bitmap));
    }
}
