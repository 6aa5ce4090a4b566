// Stand-in for the recognition kit's face (an ML face detector's result, not served): the face's
// head angles and its box on the frame, as the detector that found it gives them.
package com.telrofen.recogkitandroid;

public class Face {
    public final float yaw;
    public final float roll;
    public final Rect rect;

    public Face(float yaw, float roll, Rect rect) {
        this.yaw = yaw;
        this.roll = roll;
        this.rect = rect;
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
