/*
 * Derives a square face region from two eye landmarks, optionally copies that region out of a
 * source bitmap, and judges whether the region fits inside the source and is large enough. The
 * constructor does all the geometry once and stores it in fields; checkFaceSize, getBounds,
 * getCroppedBitmap and recycle only read those results or release the copy. Log messages come from
 * a private decoder that rebuilds strings from a shared character table using a key, offset and
 * length. Call recycle only after the caller has finished with the bitmap from getCroppedBitmap,
 * since both refer to the same object.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.d.e.IndexHolder;

import java.util.Arrays;

import timber.log.Timber;

public final class FaceCropper {
    // Counters that select the branches taken by the string decoder
    private static int decodeState;
    private static int decodeStateShadow = 1;
    // Counters that select the branches taken by the other methods
    private static int flowState = 1;
    private static int flowStateShadow;
    private static char[] encodedChars = {};
    /**
     * Mixed with a fixed constant to form the per-position XOR factor in decode.
     */
    private static long keySeed = -624572050845587688L;
    /**
     * Set from the constructor's crop flag; when false no bitmap copy is made and getCroppedBitmap
     * logs a warning.
     */
    private boolean cropRequested;
    /**
     * True only when the constructor received a non-null bitmap; otherwise sourceWidth and
     * sourceHeight stay 0.
     */
    private boolean hasSource;
    private int sourceWidth;
    private int sourceHeight;
    private float rightEyeX;
    private float rightEyeY;
    private float leftEyeX;
    private float leftEyeY;
    private float eyeDeltaX;
    private float eyeDeltaY;
    private float eyeDistance;
    /**
     * Eye distance divided by 0.3849, so an eye distance of 38.49 gives a scale of 100.
     */
    private float faceScale;
    private float unitScale;
    private float cropLeft;
    private float cropTop;
    private float cropWidth;
    private float cropHeight;
    private float rectLeft;
    private float rectTop;
    /**
     * Integer rectangle made by truncating the float crop edges; it is not clipped to the source.
     */
    private Rect bounds;
    private Bitmap croppedBitmap;
    /**
     * Smallest crop width that checkFaceSize accepts, never below 270.
     */
    private float minSize;

    /**
     * Computes the whole crop geometry from the eyes. Example: left eye (100,100), right eye
     * (138.49,100) gives distance 38.49, scale 100, cropLeft 107.74, cropTop 60.3, crop size 120,
     * rectLeft 97.74, rectTop 50.3 and bounds (97, 50, 217, 170).
     */
    public FaceCropper(
            final FaceProcessingUtils.FaceLandmarksState face, Bitmap bitmap, boolean crop, float minFaceSize) {
        this.rightEyeX = face.rightEye.x;
        this.rightEyeY = face.rightEye.y;
        this.leftEyeX = face.leftEye.x;
        this.leftEyeY = face.leftEye.y;
        this.eyeDeltaX = this.rightEyeX - this.leftEyeX;
        this.eyeDeltaY = this.rightEyeY - this.leftEyeY;
        this.eyeDistance = (float) Math.sqrt(this.eyeDeltaX * this.eyeDeltaX + this.eyeDeltaY * this.eyeDeltaY);
        this.faceScale = this.eyeDistance / 0.3849f;
        this.unitScale = this.faceScale;
        this.cropLeft = this.rightEyeX - 0.3075f * this.unitScale;
        this.cropTop = this.rightEyeY - 0.397f * this.unitScale;
        this.cropWidth = 1.2f * this.unitScale;
        this.cropHeight = 1.2f * this.unitScale;
        // The crop is 1.2 times the scale, so this moves the corner back by 0.1 of the scale on
        // each axis, centring the enlarged square on the unscaled one.
        this.rectLeft = this.cropLeft - (this.cropWidth - this.unitScale) / 2.0f;
        this.rectTop = this.cropTop - (this.cropHeight - this.unitScale) / 2.0f;
        // The int casts round toward zero, so a rectLeft of -0.5 becomes 0 here while
        // checkFaceSize still rejects the float value.
        this.bounds = new Rect(
                (int) this.rectLeft,
                (int) this.rectTop,
                (int) (this.rectLeft + this.cropWidth),
                (int) (this.rectTop + this.cropHeight));
        this.cropRequested = crop;
        if (bitmap != null) {
            this.hasSource = true;
            this.sourceWidth = bitmap.getWidth();
            this.sourceHeight = bitmap.getHeight();

            if (this.cropRequested) {
                // Uses the same truncated corner as bounds, but width and height are truncated
                // separately, so the copy can be one pixel narrower: rectLeft 97.5 with width
                // 120.6 gives a bounds right edge of 218 but a copy width of 120 ending at 217.
                this.croppedBitmap = cropBitmap(
                        bitmap,
                        (int) this.rectLeft,
                        (int) this.rectTop,
                        (int) this.cropWidth,
                        (int) this.cropHeight);
            }
        }
        // Applies the floor: a requested minimum of 200 becomes 270, while 300 stays 300.
        this.minSize = Math.max(minFaceSize, 270.0f);
    }

    /**
     * Decodes an obfuscated string from the encoded characters into out[0].
     */
    private static void decode(char key, int offset, int length, Object[] out) {
        IndexHolder holder = new IndexHolder();
        long[] values = new long[length];
        holder.index = 0;
        while (true) {
            int position = holder.index;
            if (position >= length) {
                break;
            }
            // First pass: each table character at offset plus position is XORed with a fixed
            // constant, then with position times that constant XOR keySeed, then with key, and
            // held as a long.
            values[position] = (char) (int) (encodedChars[offset + position] ^ 0x95a1922cfc81c602L)
                    ^ position * (0x95a1922cfc81c602L ^ keySeed) ^ key;
            position++;
            holder.index = position;
            int step = decodeState + 45;
            decodeStateShadow = step % 128;
            int parity = step % 2;
        }
        // Second pass narrows each value to a char, so only the low 16 bits of the 64-bit mixing
        // survive.
        char[] chars = new char[length];
        holder.index = 0;
        while (true) {
            int position = holder.index;
            if (position >= length) {
                break;
            }
            int step = decodeState + 35;
            decodeStateShadow = step % 128;
            int parity = step % 2;
            chars[position] = (char) (int) values[position];
            position++;
            holder.index = position;
        }
        // The result goes back through out[0] rather than a return value; callers cast it to
        // String and intern it.
        out[0] = new String(chars);
    }

    /**
     * Crop bitmap using the provided rectangle
     *
     * @param source   source bitmap to crop
     * @param left     left edge
     * @param top      top edge
     * @param width    width of the cropped bitmap
     * @param height   height of the cropped bitmap
     * @return cropped bitmap, or null if the rectangle is outside the source
     */
    private static Bitmap cropBitmap(final Bitmap source, int left, int top, int width, int height) {
        int step = flowStateShadow + 49;
        int next = step % 128;
        flowState = next;
        int parity = step % 2;
        // Rejects the rectangle unless left and top are non-negative and the right and bottom
        // edges fit inside the source; any failure falls through to the log-and-return-null tail.
        if (left >= 0) {
            next += 49;
            flowStateShadow = next % 128;
            parity = next % 2;
            if (top >= 0) {
                int right = left + width;
                if (right <= source.getWidth()) {
                    int check = flowState + 105;
                    flowStateShadow = check % 128;
                    if (check % 2 != 0 ? !(top << height > source.getHeight())
                            : !(top + height > source.getHeight())) {
                        // The copy is allocated at the full requested size with the source's pixel
                        // config.
                        final Bitmap cropped = Bitmap.createBitmap(width, height, source.getConfig());
                        // With left already non-negative shiftX is 0, and with right inside the
                        // source newRight equals width; these clip terms only change the copy when
                        // an edge lies outside the source.
                        int shiftX = Math.abs(Math.min(0, left));
                        int newRight = width - Math.abs(Math.min(0, source.getWidth() - right));
                        int newBottom = height - Math.abs(Math.min(0, source.getHeight() - (top + height)));
                        if (newRight > 0) {
                            int inner = flowState + 51;
                            flowStateShadow = inner % 128;
                            parity = inner % 2;
                            if (newBottom > 0) {
                                int[] pixels = new int[cropped.getWidth() * cropped.getHeight()];
                                // Pre-fills every pixel so any area that getPixels does not
                                // overwrite keeps this value instead of zero.
                                Arrays.fill(pixels, Integer.MIN_VALUE + 1);
                                // Copies newRight by newBottom source pixels starting at (left,
                                // top), using the crop width as the row stride.
                                source.getPixels(pixels, shiftX, cropped.getWidth(), left, top, newRight, newBottom);
                                cropped.setPixels(pixels, 0, cropped.getWidth(), 0, 0, cropped.getWidth(),
                                        cropped.getHeight());
                            }
                        }
                        return cropped;
                    }
                }
            }
        }
        // Out-of-bounds case: builds decode arguments from platform values, logs the decoded
        // message at debug level and returns null, so the constructor leaves croppedBitmap null.
        char key = (char) (64688 - (ViewConfiguration.getPressedStateDuration() >> 16));
        int offset = 214 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        int length = 15 - (android.os.Process.myPid() >> 22);
        Object[] out = new Object[1];
        decode(key, offset, length, out);
        Timber.d(((String) out[0]).intern());
        return null;
    }

    /**
     * Recycles the cropped bitmap
     */
    public final void recycle() {
        int state = flowState;
        int step = state + 33;
        flowStateShadow = step % 128;
        if (step % 2 == 0) {
            Bitmap cropped = this.croppedBitmap;
            if (cropped != null) {
                state += 15;
                flowStateShadow = state % 128;
                if (state % 2 != 0) {
                    cropped.isRecycled();
                    throw null;
                }
                // The isRecycled guard skips a bitmap that is already recycled; the field is not
                // cleared, so getCroppedBitmap still returns the recycled object afterwards.
                if (!cropped.isRecycled()) {
                    this.croppedBitmap.recycle();
                }
            }
            return;
        }
        throw null;
    }

    /**
     * Checks whether the face lies inside the source image and is large enough
     *
     * @return face processing state
     */
    public final FaceProcessingUtils.FaceProcessingState checkFaceSize() {
        // A missing source only logs a warning; sourceWidth and sourceHeight are then 0, so any
        // crop with positive width fails the right-edge test below and the method returns
        // FACE_TOO_CLOSE.
        if (!this.hasSource) {
            char key = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int offset = 125 - ExpandableListView.getPackedPositionGroup(0L);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int length = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 62;
            Object[] out = new Object[1];
            decode(key, offset, length, out);
            Timber.w(((String) out[0]).intern());
        }
        // Tests the left, top, right and bottom edges of the float rectangle against the source;
        // any edge outside leads to FACE_TOO_CLOSE.
        float left = this.rectLeft;
        if (!(left < 0.0f)) {
            int step = flowState + 35;
            int next = step % 128;
            flowStateShadow = next;
            if (step % 2 != 0 ? !(this.rectTop < 2.0f) : !(this.rectTop < 0.0f)) {
                int inner = next + 13;
                flowState = inner % 128;
                int parity = inner % 2;
                float width = this.cropWidth;
                if (!(left + width > this.sourceWidth)) {
                    int check = next + 123;
                    flowState = check % 128;
                    if (check % 2 == 0 ? !(this.rectTop % this.cropHeight > this.sourceHeight)
                            : !(this.rectTop + this.cropHeight > this.sourceHeight)) {
                        // Uses the crop width, which is 1.2 times the face scale: with the 270
                        // floor a face passes only when the scale reaches 225, an eye distance of
                        // about 86.6 pixels.
                        if (width < this.minSize) {
                            next += 77;
                            flowState = next % 128;
                            parity = next % 2;
                            char key = (char) (TextUtils.lastIndexOf("", '0') + 1);
                            int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 202;
                            int length = 12 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            Object[] out = new Object[1];
                            decode(key, offset, length, out);
                            Timber.d(((String) out[0]).intern());
                            FaceProcessingUtils.FaceProcessingState state =
                                    FaceProcessingUtils.FaceProcessingState.INSUFFICIENT_FACE_SIZE;
                            int exit = flowStateShadow + 117;
                            flowState = exit % 128;
                            parity = exit % 2;
                            return state;
                        }
                        // The face lies fully inside the source and is wide enough.
                        return FaceProcessingUtils.FaceProcessingState.FACE_DETECTED;
                    }
                }
            }
        }
        // Reached when any edge lies outside the source.
        char key = (char) (61504 - TextUtils.indexOf("", "", 0, 0));
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int offset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 187;
        int length = 14 - View.MeasureSpec.getSize(0);
        Object[] out = new Object[1];
        decode(key, offset, length, out);
        Timber.d(((String) out[0]).intern());
        return FaceProcessingUtils.FaceProcessingState.FACE_TOO_CLOSE;
    }

    /**
     * Returns face's bounds
     *
     * @return face's bounds
     */
    public final Rect getBounds() {
        int step = flowState + 121;
        flowStateShadow = step % 128;
        if (step % 2 == 0) {
            // Returns the stored Rect itself, so changes made by the caller alter this object's
            // bounds.
            return this.bounds;
        }
        throw null;
    }

    /**
     * Returns cropped bitmap
     *
     * @return cropped bitmap, or null if none was created
     */
    public final Bitmap getCroppedBitmap() {
        int state = flowState;
        int step = state + 97;
        flowStateShadow = step % 128;
        cropCheck:
        {
            if (step % 2 != 0) {
                boolean crop = this.cropRequested;
                int trap = 70 / 0;
                if (crop) {
                    break cropCheck;
                }
            } else if (this.cropRequested) {
                break cropCheck;
            }
            // Crop not requested: logs a warning and returns croppedBitmap, which the constructor
            // never sets in this case, so the result is null.
            char key = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            int offset = 55 - Color.blue(0);
            int length = (byte) KeyEvent.getModifierMetaStateMask() + 71;
            Object[] out = new Object[1];
            decode(key, offset, length, out);
            Timber.w(((String) out[0]).intern());
            return this.croppedBitmap;
        }
        state += 63;
        flowStateShadow = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        // Crop requested but no source bitmap was given: logs a warning, and croppedBitmap is
        // again null.
        if (!this.hasSource) {
            char key = (char) (ImageFormat.getBitsPerPixel(0) + 43759);
            int offset = KeyEvent.getMaxKeyCode() >> 16;
            int length = 54 - android.os.Process.getGidForName("");
            Object[] out = new Object[1];
            decode(key, offset, length, out);
            Timber.w(((String) out[0]).intern());
        }
        // Otherwise this is the copy from cropBitmap, or null when the rectangle fell outside the
        // source.
        return this.croppedBitmap;
    }
}
