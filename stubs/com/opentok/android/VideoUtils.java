// Stand-in for the video-call service's video helpers (OpenTok, not served): a frame size.
package com.opentok.android;

public class VideoUtils {
    public static class Size {
        public int width;
        public int height;
    }
}
