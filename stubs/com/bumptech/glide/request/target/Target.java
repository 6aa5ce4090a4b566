// Stand-in for Glide's Target (Glide is not served): what a load is shown in.
package com.bumptech.glide.request.target;

public interface Target<R> {
}
