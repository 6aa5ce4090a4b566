// Stand-in for the recognition kit's ID capture (an ML document detector, not served): it finds the
// document drawn on a frame as the bounding quad of the pixels that differ from the frame's background,
// the colour of its four corners. It loads no model; the model file must only be readable.
package com.telrofen.recogkitandroid;

import android.graphics.Bitmap;
import android.graphics.Point;

import java.io.File;

public class IdCaptureKitAndroid {
    private static final float MIN_COVERAGE = 0.05f;

    public IdCaptureKitAndroid(String modelPath) throws RecogKitInitException {
        if (modelPath == null || !new File(modelPath).canRead()) {
            throw new RecogKitInitException("model not readable: " + modelPath);
        }
    }

    /** Detection runs on the caller's thread, whatever the count. */
    public void setNumThreads(int numThreads, int unused) {
    }

    /** The document on the frame, or null when none covers enough of it. */
    public Result detect(Bitmap frame) {
        int w = frame.getWidth();
        int h = frame.getHeight();
        int background = FaceDetector.background(frame);
        int left = w, top = h, right = -1, bottom = -1, count = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (FaceDetector.differs(frame.getPixel(x, y), background)) {
                    count++;
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        if (count < MIN_COVERAGE * w * h) {
            return null;
        }
        return new Result(new Point[]{new Point(left, top), new Point(right, top), new Point(right, bottom), new Point(left, bottom)});
    }

    public static class Result {
        public final Point[] quad;

        Result(Point[] quad) {
            this.quad = quad;
        }
    }
}
