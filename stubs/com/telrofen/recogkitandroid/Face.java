// Stand-in for the recognition kit's face (an ML face detector's result, not served): the face's
// head angles, its box on the frame and its eyes (null where not found), as the detector that found it gives them.
package com.telrofen.recogkitandroid;

import android.graphics.PointF;

public class Face {
    public final float yaw;
    public final float roll;
    public final Rect rect;
    public final PointF leftEye;
    public final PointF rightEye;

    public Face(float yaw, float roll, Rect rect, PointF leftEye, PointF rightEye) {
        this.yaw = yaw;
        this.roll = roll;
        this.rect = rect;
        this.leftEye = leftEye;
        this.rightEye = rightEye;
    }

    public static class Rect {
        public final float x;
        public final float y;
        public final float width;
        public final float height;

        public Rect(float x, float y, float width, float height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }
    }
}
