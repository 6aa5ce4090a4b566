// Stand-in for com.bumptech.glide.RequestBuilder: a bitmap or an image file, the transformation to apply (rounded
// corners, a circle crop), the placeholder shown while there is no image, and the view to show it in. Caches are
// not kept, so the cache settings change nothing.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.io.File;

public final class RequestBuilder {
    private final Bitmap bitmap;
    private final File file;
    private RoundedCorners transformation;
    private boolean circleCrop;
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

    public RequestBuilder circleCrop() {
        circleCrop = true;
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
        if (transformation != null) {
            image = transformation.transform(image);
        }
        view.setImageBitmap(circleCrop ? circle(image) : image);
    }

    private static Bitmap circle(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(out).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return out;
    }
}
