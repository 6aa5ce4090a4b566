// Stand-in for the recognition kit's face detector (an ML detector, not served): it finds the face drawn on a
// frame as the box of the pixels that differ from the frame's background (the colour of its four corners),
// and the eyes as the centres of the dark pixels in the left and right quarters of the box's upper half.
// The roll is the eye line's angle; the yaw grows as the eyes' midpoint leaves the box's middle. Two boxes
// side by side (a background column between them) are two faces. It loads no model.
package com.telrofen.recogkitandroid;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;

import java.util.ArrayList;

public final class FaceDetector {
    private static final int DIFFERENCE = 60;
    private static final float MIN_COVERAGE = 0.02f;

    private FaceDetector() {
    }

    public static ArrayList<Face> detect(Bitmap frame) {
        ArrayList<Face> faces = new ArrayList<>();
        int w = frame.getWidth();
        int h = frame.getHeight();
        int background = background(frame);
        boolean[] column = new boolean[w];
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h && !column[x]; y++) {
                column[x] = differs(frame.getPixel(x, y), background);
            }
        }
        int start = -1;
        for (int x = 0; x <= w; x++) {
            if (x < w && column[x]) {
                if (start < 0) start = x;
            } else if (start >= 0) {
                Face face = face(frame, background, start, x - 1);
                if (face != null) faces.add(face);
                start = -1;
            }
        }
        return faces;
    }

    private static Face face(Bitmap frame, int background, int left, int right) {
        int top = frame.getHeight(), bottom = -1, count = 0;
        for (int y = 0; y < frame.getHeight(); y++) {
            for (int x = left; x <= right; x++) {
                if (differs(frame.getPixel(x, y), background)) {
                    count++;
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        if (count < MIN_COVERAGE * frame.getWidth() * frame.getHeight()) return null;
        float width = right - left + 1, height = bottom - top + 1;
        int middle = (left + right) / 2;
        int eyesBottom = top + (int) (height / 2);
        PointF leftEye = darkCentre(frame, left, top, middle, eyesBottom);
        PointF rightEye = darkCentre(frame, middle + 1, top, right, eyesBottom);
        float roll = 0f, yaw = 0f;
        if (leftEye != null && rightEye != null) {
            roll = (float) Math.toDegrees(Math.atan2(rightEye.y - leftEye.y, rightEye.x - leftEye.x));
            float offset = ((leftEye.x + rightEye.x) / 2 - (left + width / 2)) / (width / 2);
            yaw = offset * 90f;
        }
        return new Face(yaw, roll, new Face.Rect(left, top, width, height), leftEye, rightEye);
    }

    private static PointF darkCentre(Bitmap frame, int left, int top, int right, int bottom) {
        long sx = 0, sy = 0, n = 0;
        for (int y = top; y <= bottom; y++) {
            for (int x = left; x <= right; x++) {
                int c = frame.getPixel(x, y);
                if (Color.red(c) + Color.green(c) + Color.blue(c) < 150) {
                    sx += x;
                    sy += y;
                    n++;
                }
            }
        }
        return n == 0 ? null : new PointF((float) sx / n, (float) sy / n);
    }

    static int background(Bitmap frame) {
        int w = frame.getWidth(), h = frame.getHeight();
        int[] corners = {frame.getPixel(0, 0), frame.getPixel(w - 1, 0), frame.getPixel(0, h - 1), frame.getPixel(w - 1, h - 1)};
        int r = 0, g = 0, b = 0;
        for (int c : corners) {
            r += Color.red(c);
            g += Color.green(c);
            b += Color.blue(c);
        }
        return Color.rgb(r / 4, g / 4, b / 4);
    }

    static boolean differs(int c, int background) {
        return Math.abs(Color.red(c) - Color.red(background)) + Math.abs(Color.green(c) - Color.green(background))
                + Math.abs(Color.blue(c) - Color.blue(background)) > DIFFERENCE;
    }
}
