package com.telrofen.welcome_sdk.commons.utils;

import android.content.res.Resources;
import android.hardware.Camera;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import com.telrofen.welcome_sdk.ui.camera.CameraPreview;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

/**
 * Selects matching camera preview and picture sizes for a surface.
 */
public final class MovementDetector {

    private static final float MAX_ASPECT_DISTORTION = 0.12f;
    private static final float TABLET_XY_RESOLUTION_RATIO = 0.6279f;
    private static final float TABLET_VERTICAL_PCT = 0.86f;

    public static final class SizePair {
        private Camera.Size previewSize;
        private Camera.Size pictureSize;

        SizePair(Camera.Size previewSize, Camera.Size pictureSize) {
            this.previewSize = previewSize;
            this.pictureSize = pictureSize;
        }

        public final Camera.Size getPreviewSize() {
            return previewSize;
        }

        public final Camera.Size getPictureSize() {
            return pictureSize;
        }
    }


    public static SizePair selectBestSize(final Camera camera,
                                          final Resources res,
                                          final int cameraId,
                                          final int surfaceWidth,
                                          final int surfaceHeight,
                                          final boolean scaleToDisplay,
                                          final int maxDimension,
                                          final int minDimension,
                                          boolean detectAspectRatio) {

        boolean rotate = isSupportedRotation(cameraOrientation(cameraId, 0));
        Object[] rotateMessage = new Object[1];
        decode((char) 0, 517, 33, rotateMessage);
        Timber.d(((String) rotateMessage[0]).intern(), rotate);

        final List<SizePair> candidates = buildCandidates(camera, res, rotate,
                scaleToDisplay, maxDimension, minDimension, detectAspectRatio);

        SizePair bestPair = pickSize(candidates,
                (rotate ? surfaceHeight : surfaceWidth),
                (rotate ? surfaceWidth : surfaceHeight),
                0.12f,
                detectAspectRatio);

        if (bestPair != null) {
            Object[] previewMessage = new Object[1];
            decode((char) 0, 611, 36, previewMessage);
            Timber.d(((String) previewMessage[0]).intern(),
                    bestPair.getPreviewSize().width,
                    bestPair.getPreviewSize().height);
            Object[] pictureMessage = new Object[1];
            decode((char) 0, 647, 36, pictureMessage);
            Timber.d(((String) pictureMessage[0]).intern(),
                    bestPair.getPictureSize().width,
                    bestPair.getPictureSize().height);
        } else {
            Object[] errorMessage = new Object[1];
            decode((char) 58545, 550, 61, errorMessage);
            Timber.e(((String) errorMessage[0]).intern());
        }
        return bestPair;
    }

    private static List<SizePair> buildCandidates(Camera camera, Resources res, boolean rotate,
                                                  boolean scaleToDisplay, int maxDimension,
                                                  int minDimension,
                                                  final boolean detectAspectRatio) {
        float scaleXY = 1.0f;
        if (scaleToDisplay) {
            // Scale by the display height relative to the height expected for its width
            final DisplayMetrics dm = res.getDisplayMetrics();
            final int xRes = dm.widthPixels;
            scaleXY = dm.heightPixels / (xRes * TABLET_VERTICAL_PCT / TABLET_XY_RESOLUTION_RATIO);
        }

        Camera.Parameters params = camera.getParameters();
        List<Camera.Size> previewSizes = params.getSupportedPreviewSizes();
        List<Camera.Size> pictureSizes = params.getSupportedPictureSizes();

        Camera.Size[] pictureSizeArr = new Camera.Size[pictureSizes.size()];
        pictureSizes.toArray(pictureSizeArr);
        Arrays.sort(pictureSizeArr, (a, b) -> compareSizes(a, b));

        Camera.Size[] previewSizeArr = new Camera.Size[previewSizes.size()];
        previewSizes.toArray(previewSizeArr);
        Arrays.sort(previewSizeArr, (a, b) -> compareAreas(a, b));

        List<SizePair> validPreviewSizes = new ArrayList<>();
        Camera.Size biggerPreviewSize = previewSizeArr[0];
        Camera.Size biggerPictureSize = pictureSizeArr[0];
        float minDiffPct = Float.MAX_VALUE;

        for (int i = 0; i < previewSizeArr.length; i++) {
            Camera.Size previewSize = previewSizeArr[i];

            Object[] previewMessage = new Object[1];
            decode((char) 31489, 0, 52, previewMessage);
            Timber.d(((String) previewMessage[0]).intern(), previewSize.width, previewSize.height);
            if (Math.min(previewSize.width, previewSize.height) < 400) {
                // Prevent too small sizes
                continue;
            }

            float previewRatio = (float) previewSize.width / (float) previewSize.height;
            Camera.Size valid = null;
            for (int j = 0; j < pictureSizeArr.length; j++) {
                Camera.Size pictureSize = pictureSizeArr[j];
                if (!detectAspectRatio) {
                    Object[] pictureMessage = new Object[1];
                    decode((char) 42723, 140, 56, pictureMessage);
                    Timber.d(((String) pictureMessage[0]).intern(),
                            pictureSize.width,
                            pictureSize.height);
                    float pictureRatio = (float) pictureSize.width / pictureSize.height;
                    if (!(Math.abs(previewRatio - pictureRatio) < 0.01f)) {
                        continue;
                    }

                    Object[] ratioMessage = new Object[1];
                    decode((char) 0, 196, 52, ratioMessage);
                    Timber.d(((String) ratioMessage[0]).intern());

                    // Picture sizes are sorted from the biggest to the smallest area
                    final float pictureDimension = rotate ? pictureSize.width : pictureSize.height;
                    final float minScaled = minDimension * scaleXY;
                    if (pictureDimension < minScaled) {
                        Object[] smallMessage = new Object[1];
                        decode((char) 0, 248, 36, smallMessage);
                        Timber.d(((String) smallMessage[0]).intern(), minScaled);
                        break;
                    }
                    final float maxScaled = maxDimension * scaleXY;
                    if (pictureDimension < maxScaled) {
                        Object[] matchMessage = new Object[1];
                        decode((char) 0, 248, 36, matchMessage);
                        Timber.d(((String) matchMessage[0]).intern(), maxScaled);
                        valid = pictureSize;
                        break;
                    }
                    if (pictureDimension < minDiffPct) {
                        Object[] fallbackMessage = new Object[1];
                        decode((char) 0, 284, 56, fallbackMessage);
                        Timber.d(((String) fallbackMessage[0]).intern(), maxScaled);
                        biggerPictureSize = pictureSize;
                        minDiffPct = pictureDimension;
                        biggerPreviewSize = previewSize;
                    }
                } else {
                    Object[] pictureMessage = new Object[1];
                    decode((char) 63818, 52, 88, pictureMessage);
                    Timber.d(((String) pictureMessage[0]).intern(),
                            pictureSize.width,
                            pictureSize.height);
                    validPreviewSizes.add(new SizePair(previewSize, pictureSize));
                    break;
                }
            }

            if (valid != null) {
                validPreviewSizes.add(new SizePair(previewSize, valid));
            }
        }

        if (validPreviewSizes.size() == 0) {
            Object[] noMatchMessage = new Object[1];
            decode((char) 0, 340, 101, noMatchMessage);
            Timber.w(((String) noMatchMessage[0]).intern());
            validPreviewSizes.add(new SizePair(biggerPreviewSize, biggerPictureSize));
        }

        Object[] biggerPreviewMessage = new Object[1];
        decode((char) 0, 441, 38, biggerPreviewMessage);
        Timber.d(((String) biggerPreviewMessage[0]).intern(),
                biggerPreviewSize.width, biggerPreviewSize.height);
        Object[] biggerPictureMessage = new Object[1];
        decode((char) 0, 479, 38, biggerPictureMessage);
        Timber.d(((String) biggerPictureMessage[0]).intern(),
                biggerPictureSize.width,
                biggerPictureSize.height);

        return validPreviewSizes;
    }

    private static int cameraOrientation(final int cameraId, final int surfaceRotation) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        if (info.facing != Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (info.orientation + 360) % 360;
        }
        // front-facing
        return info.orientation % 360;
    }


    private static int compareSizes(Camera.Size a, Camera.Size b) {
        return b.width * b.height - a.width * a.height;
    }

    private static int compareAreas(Camera.Size a, Camera.Size b) {
        return b.width * b.height - a.width * a.height;
    }

    private static SizePair pickSize(final List<SizePair> sizePairs,
                                     final int surfaceWidth, final int surfaceHeight,
                                     final float maxAspectRatioDistortion,
                                     final boolean detectAspectRatio) {
        Object[] searchMessage = new Object[1];
        decode((char) 43513, 683, 32, searchMessage);
        Timber.d(((String) searchMessage[0]).intern(), surfaceWidth,
                surfaceHeight);
        if (detectAspectRatio) {
            List<SizePair> spList = new ArrayList<>(sizePairs);
            for (int index = 0; index < spList.size(); index++) {
                SizePair sp = spList.get(index);
                Camera.Size sz = sp.getPreviewSize();
                if ((sz.width != surfaceWidth) || (sz.height != surfaceHeight)) {
                    spList.remove(index);
                    index--;
                }
            }
            if (!spList.isEmpty()) {
                Object[] exactMessage = new Object[1];
                decode((char) 7210, 715, 35, exactMessage);
                Timber.d(((String) exactMessage[0]).intern(),
                        spList.get(0).getPreviewSize().width,
                        spList.get(0).getPreviewSize().height);
                return spList.get(0);
            }
            spList = new ArrayList<>(sizePairs);
            for (int index = 0; index < spList.size(); index++) {
                SizePair sp = spList.get(index);
                Camera.Size sz = sp.getPreviewSize();
                if ((sz.width > surfaceWidth) || (sz.height > surfaceHeight)) {
                    spList.remove(index);
                    index--;
                }
            }
            if (!spList.isEmpty()) {
                Object[] closerMessage = new Object[1];
                decode((char) 0, 750, 35, closerMessage);
                Timber.d(((String) closerMessage[0]).intern(),
                        spList.get(0).getPreviewSize().width,
                        spList.get(0).getPreviewSize().height);
                return spList.get(0);
            }
        }
        float surfaceRatio = (float) surfaceWidth / (float) surfaceHeight;
        SizePair best = null;
        float bestFallbackScore = 0.0f;
        float bestSizeScore = 0.0f;
        for (SizePair sizePair : sizePairs) {
            Camera.Size size = sizePair.getPreviewSize();

            // Skip sizes that exceed the surface in both dimensions
            if ((size.width > surfaceWidth) && (size.height > surfaceHeight)) {
                continue;
            }
            if (detectAspectRatio) {
                Object[] firstMessage = new Object[1];
                decode((char) 43795, 785, 38, firstMessage);
                Timber.d(((String) firstMessage[0]).intern(), size.width, size.height);
                return sizePair;
            }
            double previewRatio = (double) size.width / size.height;
            Object[] checkMessage = new Object[1];
            decode((char) 61303, 823, 35, checkMessage);
            Timber.d(((String) checkMessage[0]).intern(), size.width, size.height);
            if (!(Math.abs(previewRatio - surfaceRatio) > MAX_ASPECT_DISTORTION)) {
                float sizeDiff = scoreFit(size.width, size.height,
                        surfaceWidth, surfaceHeight, 0.5f, 0.5f);
                Object[] scoreMessage = new Object[1];
                decode((char) 0, 858, 49, scoreMessage);
                Timber.d(((String) scoreMessage[0]).intern(), sizeDiff);
                if (sizeDiff > bestSizeScore) {
                    bestSizeScore = sizeDiff;
                    best = sizePair;
                }
            }
        }
        if (best == null) {
            Object[] noSuitableMessage = new Object[1];
            decode((char) 0, 907, 54, noSuitableMessage);
            Timber.w(((String) noSuitableMessage[0]).intern());
            for (SizePair sizePair : sizePairs) {
                Camera.Size size = sizePair.getPreviewSize();
                float sizeDiff = scoreFit(size.width, size.height, surfaceWidth,
                        surfaceHeight, 0.3f, 0.7f);
                Object[] scoreMessage = new Object[1];
                decode((char) 3783, 990, 44, scoreMessage);
                Timber.d(((String) scoreMessage[0]).intern(),
                        size.width, size.height, sizeDiff);
                if (sizeDiff > bestFallbackScore) {
                    bestFallbackScore = sizeDiff;
                    best = sizePair;
                }
            }
        }
        return best;
    }

    private static float scoreFit(final int previewWidth,
                                  final int previewHeight,
                                  final int surfaceWidth,
                                  final int surfaceHeight,
                                  final float kArea,
                                  final float kRatio) {
        float surfaceRatio = (float) surfaceWidth / surfaceHeight;
        float previewArea = previewWidth * previewHeight;
        float previewRatio = (float) previewWidth / previewHeight;
        float surfaceArea = surfaceWidth * surfaceHeight;
        float areaDiff = (previewArea > surfaceArea)
                ? previewArea / surfaceArea
                : surfaceArea / previewArea;
        float ratioDiff = previewRatio > surfaceRatio
                ? previewRatio / surfaceRatio
                : surfaceRatio / previewRatio;

        return (1.0f / areaDiff) * kArea + (1.0f / ratioDiff) * kRatio;
    }

    public static boolean hasFocusMode(final Camera camera) {
        List<String> focusModes = camera.getParameters().getSupportedFocusModes();
        if (focusModes != null) {
            Object[] focusMode = new Object[1];
            decode((char) 6570, 1034, 4, focusMode);
            return focusModes.contains(((String) focusMode[0]).intern());
        }
        return false;
    }


    public static void applyPreviewScale(@NonNull final View view,
                                         @NonNull final CameraPreview cameraPreview,
                                         @NonNull final Consumer<Float> callback) {

        view.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public final void onGlobalLayout() {
                            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        final float currentHeight = ((view.getMeasuredWidth()
                                - view.getPaddingLeft() - view.getPaddingRight()) * 0.55f);

                        float aspectRatio = isSupportedRotation(cameraPreview
                                .getCameraRotation()) ? cameraPreview.getPreviewSize().height :
                                cameraPreview.getPreviewSize().width;

                        aspectRatio = Math.min((currentHeight * aspectRatio)
                                        / (cameraPreview.getCameraPreviewScale()
                                        * aspectRatio * cameraPreview.getCameraScale()),
                                aspectRatio * 0.9f);

                        callback.accept(aspectRatio);
                    }
                });
    }

    public static boolean isSupportedRotation(int rotation) {
        return rotation == 90 || rotation == 270;
    }

    private static char[] table;
    private static long decodeKey;

    static {
        decodeKey = -6160157871283978542L;
        char[] chars = new char[1038];
        try {
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1038);
            table = chars;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Decodes a string of the given length from the table into out[0]
    private static void decode(char key, int offset, int length, Object[] out) {
        long[] codes = new long[length];
        int index = 0;
        while (index < length) {
            codes[index] = (char) (table[offset + index] ^ 0x95a1922cfc81c602L)
                    ^ index * (0x95a1922cfc81c602L ^ decodeKey) ^ key;
            index++;
        }
        char[] chars = new char[length];
        index = 0;
        while (index < length) {
            chars[index] = (char) codes[index];
            index++;
        }
        out[0] = new String(chars);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
