// Stand-in for com.bumptech.glide.RequestManager: starts a request for a bitmap.
package com.bumptech.glide;

import android.graphics.Bitmap;

public final class RequestManager {
    public RequestBuilder load(Bitmap bitmap) {
        return new RequestBuilder(bitmap);
    }
}
