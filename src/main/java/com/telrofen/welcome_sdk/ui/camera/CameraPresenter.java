package com.telrofen.welcome_sdk.ui.camera;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;

import com.telrofen.recogkitandroid.FaceAttributes;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.CameraSizeParams;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.ui.BaseModulePresenter;

/**
 * Base of the capture screens' presenters: it turns the preview's frames into upright bitmaps for
 * {@link #onFrame}, keeps the preview's sizes, and holds the frame checks the capture steps share
 * (light, sharpness, face attributes).
 */
public abstract class CameraPresenter extends BaseModulePresenter implements CameraContract.Presenter {
    /** Mean brightness (0 to 1) under which a frame is too dark. */
    private static final float MIN_BRIGHTNESS = 0.25f;
    /** Variance of the brightness Laplacian (0 to 255 scale) under which a frame is blurred. */
    private static final double MIN_SHARPNESS = 60.0;
    private static final float ATTRIBUTE_THRESHOLD = 0.5f;

    protected int previewWidth;
    protected int previewHeight;

    protected CameraPresenter(CameraContract.View view) {
        super(view);
    }

    /** An upright frame of the preview. */
    protected abstract void onFrame(Bitmap frame);

    @Override
    public void onCameraSizeParamsChanged(int screenWidth, int screenHeight, int previewWidth, int previewHeight,
                                          CameraSizeParams.ScaleMode scaleMode, Camera.Parameters cameraParams) {
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
    }

    @Override
    public void onPreviewFrame(byte[] data, int width, int height, int rotation) {
        Bitmap frame = nv21ToBitmap(data, width, height);
        onFrame(rotation == 0 ? frame : BitmapUtils.rotateBitmap(frame, rotation));
    }

    static Bitmap nv21ToBitmap(byte[] data, int width, int height) {
        int[] pixels = new int[width * height];
        int frameSize = width * height;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int luma = data[y * width + x] & 0xff;
                int uv = frameSize + (y >> 1) * width + (x & ~1);
                int v = (data[uv] & 0xff) - 128;
                int u = (data[uv + 1] & 0xff) - 128;
                int r = clamp(luma + 1.402f * v);
                int g = clamp(luma - 0.344f * u - 0.714f * v);
                int b = clamp(luma + 1.772f * u);
                pixels[y * width + x] = Color.rgb(r, g, b);
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    private static int clamp(float value) {
        return Math.max(0, Math.min(255, (int) value));
    }

    private static int luma(int colour) {
        return (Color.red(colour) * 299 + Color.green(colour) * 587 + Color.blue(colour) * 114) / 1000;
    }

    /** Too dark when the mean brightness, raised by brightnessOffset, stays under the minimum. */
    public static boolean isTooDark(Bitmap bitmap, float brightnessOffset) {
        long sum = 0;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                sum += luma(bitmap.getPixel(x, y));
            }
        }
        return sum / (255f * width * height) + brightnessOffset < MIN_BRIGHTNESS;
    }

    /** Blurred when the brightness has too few edges: a low variance of its Laplacian. */
    public static boolean isBlurred(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width < 3 || height < 3) {
            return true;
        }
        double sum = 0;
        double squares = 0;
        int count = 0;
        for (int y = 1; y < height - 1; y++) {
            for (int x = 1; x < width - 1; x++) {
                int laplacian = luma(bitmap.getPixel(x - 1, y)) + luma(bitmap.getPixel(x + 1, y))
                        + luma(bitmap.getPixel(x, y - 1)) + luma(bitmap.getPixel(x, y + 1)) - 4 * luma(bitmap.getPixel(x, y));
                sum += laplacian;
                squares += (double) laplacian * laplacian;
                count++;
            }
        }
        double mean = sum / count;
        return squares / count - mean * mean < MIN_SHARPNESS;
    }

    /** The face's attributes, found by the recognition kit around the face's eyes. */
    public static FaceAttributes detectFaceAttributes(RecogManager recogManager, Bitmap bitmap,
                                                      FaceProcessingUtils.FaceLandmarksState landmarks) {
        return FaceAttributes.detect(bitmap, landmarks.leftEye, landmarks.rightEye);
    }

    public static boolean faceHasLenses(FaceAttributes attributes) {
        return attributes.lenses > ATTRIBUTE_THRESHOLD;
    }

    public static boolean faceHasMask(FaceAttributes attributes) {
        return attributes.mask > ATTRIBUTE_THRESHOLD;
    }

    public static boolean faceHasClosedEyes(FaceAttributes attributes, FaceProcessingUtils.FaceLandmarksState landmarks) {
        return landmarks.recognitionLandmarksDetected() && attributes.eyesClosed > ATTRIBUTE_THRESHOLD;
    }
}
