// Stand-in for com.bumptech.glide.RequestManager: starts a request for a bitmap or an image file.
package com.bumptech.glide;

import android.graphics.Bitmap;

import java.io.File;

public final class RequestManager {
    public RequestBuilder load(Bitmap bitmap) {
        return new RequestBuilder(bitmap);
    }

    public RequestBuilder load(File file) {
        return new RequestBuilder(file);
    }
}
