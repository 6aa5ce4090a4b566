// Stand-in for com.bumptech.glide.load.engine.DiskCacheStrategy: the disk cache setting of a request.
package com.bumptech.glide.load.engine;

public final class DiskCacheStrategy {
    public static final DiskCacheStrategy NONE = new DiskCacheStrategy();

    private DiskCacheStrategy() {
    }
}
