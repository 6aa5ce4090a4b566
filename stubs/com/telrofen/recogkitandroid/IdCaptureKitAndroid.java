// Stand-in for the recognition kit's ID capture (an ML document detector, not served): it finds the
// document drawn on a frame as the bounding quad of the pixels that differ from the frame's background,
// the colour of its four corners. It loads no model; the model file must only be readable.
package com.telrofen.recogkitandroid;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;

import java.io.File;

public class IdCaptureKitAndroid {
    private static final int DIFFERENCE = 60;
    private static final float MIN_COVERAGE = 0.05f;

    private int numThreads = 1;

    public IdCaptureKitAndroid(String modelPath) throws RecogKitInitException {
        if (modelPath == null || !new File(modelPath).canRead()) {
            throw new RecogKitInitException("model not readable: " + modelPath);
        }
    }

    public void setNumThreads(int numThreads, int unused) {
        this.numThreads = Math.max(1, numThreads);
    }

    /** The document on the frame, or null when none covers enough of it. */
    public Result detect(Bitmap frame) {
        int w = frame.getWidth();
        int h = frame.getHeight();
        int[] corners = {frame.getPixel(0, 0), frame.getPixel(w - 1, 0), frame.getPixel(0, h - 1), frame.getPixel(w - 1, h - 1)};
        int r = 0, g = 0, b = 0;
        for (int c : corners) {
            r += Color.red(c);
            g += Color.green(c);
            b += Color.blue(c);
        }
        r /= 4;
        g /= 4;
        b /= 4;
        int left = w, top = h, right = -1, bottom = -1, count = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = frame.getPixel(x, y);
                if (Math.abs(Color.red(c) - r) + Math.abs(Color.green(c) - g) + Math.abs(Color.blue(c) - b) > DIFFERENCE) {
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
