// Stand-in for Glide's BitmapPool (Glide is not served): where a transformation may take bitmaps to reuse.
package com.bumptech.glide.load.engine.bitmap_recycle;

public interface BitmapPool {
}
