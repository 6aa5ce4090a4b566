// Stand-in for the recognition kit's face attributes (an ML classifier, not served): how likely the
// face on a frame wears lenses or a mask and has its eyes closed, measured from the frame's pixels
// around the eyes the caller gives: dark glasses make the eye band dark, a mask makes the lower face
// one flat colour unlike the forehead, and open eyes show dark pupils at the eye points.
package com.telrofen.recogkitandroid;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;

public class FaceAttributes {
    public final float lenses;
    public final float mask;
    public final float eyesClosed;

    private FaceAttributes(float lenses, float mask, float eyesClosed) {
        this.lenses = lenses;
        this.mask = mask;
        this.eyesClosed = eyesClosed;
    }

    public static FaceAttributes detect(Bitmap frame, PointF leftEye, PointF rightEye) {
        float eyeDistance = Math.max(1f, (float) Math.hypot(rightEye.x - leftEye.x, rightEye.y - leftEye.y));
        int r = Math.max(1, (int) (eyeDistance / 6));
        float pupilDark = (darkShare(frame, leftEye.x, leftEye.y, r) + darkShare(frame, rightEye.x, rightEye.y, r)) / 2;
        float midX = (leftEye.x + rightEye.x) / 2;
        float eyeY = (leftEye.y + rightEye.y) / 2;
        float band = darkShare(frame, midX, eyeY, (int) (eyeDistance * 0.75f));
        int forehead = meanColour(frame, midX, eyeY - eyeDistance * 0.6f, r * 2);
        int chin = meanColour(frame, midX, eyeY + eyeDistance * 1.2f, r * 2);
        float colourGap = (Math.abs(Color.red(forehead) - Color.red(chin)) + Math.abs(Color.green(forehead) - Color.green(chin))
                + Math.abs(Color.blue(forehead) - Color.blue(chin))) / 765f;
        return new FaceAttributes(band, Math.min(1f, colourGap * 3), pupilDark > 0.05f ? 0f : 1f);
    }

    private static float darkShare(Bitmap frame, float cx, float cy, int radius) {
        int dark = 0, all = 0;
        for (int y = (int) cy - radius; y <= cy + radius; y++) {
            for (int x = (int) cx - radius; x <= cx + radius; x++) {
                if (x < 0 || y < 0 || x >= frame.getWidth() || y >= frame.getHeight()) continue;
                int c = frame.getPixel(x, y);
                all++;
                if (Color.red(c) + Color.green(c) + Color.blue(c) < 150) dark++;
            }
        }
        return all == 0 ? 0f : (float) dark / all;
    }

    private static int meanColour(Bitmap frame, float cx, float cy, int radius) {
        long r = 0, g = 0, b = 0, all = 0;
        for (int y = (int) cy - radius; y <= cy + radius; y++) {
            for (int x = (int) cx - radius; x <= cx + radius; x++) {
                if (x < 0 || y < 0 || x >= frame.getWidth() || y >= frame.getHeight()) continue;
                int c = frame.getPixel(x, y);
                r += Color.red(c);
                g += Color.green(c);
                b += Color.blue(c);
                all++;
            }
        }
        return all == 0 ? 0 : Color.rgb((int) (r / all), (int) (g / all), (int) (b / all));
    }
}
