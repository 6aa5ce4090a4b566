// Stand-in for com.bumptech.glide.RequestBuilder: a bitmap or an image file, the transformation to apply, the
// placeholder shown while there is no image, and the view to show it in. Caches are not kept, so the cache
// settings change nothing.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.io.File;

public final class RequestBuilder {
    private final Bitmap bitmap;
    private final File file;
    private RoundedCorners transformation;
    private int placeholder;

    RequestBuilder(Bitmap bitmap, File file) {
        this.bitmap = bitmap;
        this.file = file;
    }

    public RequestBuilder transform(RoundedCorners transformation) {
        this.transformation = transformation;
        return this;
    }

    public RequestBuilder skipMemoryCache(boolean skip) {
        return this;
    }

    public RequestBuilder diskCacheStrategy(DiskCacheStrategy strategy) {
        return this;
    }

    public RequestBuilder placeholder(int resourceId) {
        placeholder = resourceId;
        return this;
    }

    public void into(ImageView view) {
        Bitmap image = bitmap != null ? bitmap : file != null && file.exists() ? BitmapFactory.decodeFile(file.getPath()) : null;
        if (image == null) {
            if (placeholder != 0) {
                view.setImageResource(placeholder);
            }
            return;
        }
        view.setImageBitmap(transformation == null ? image : transformation.transform(image));
    }
}
