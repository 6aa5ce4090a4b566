/*
 * Decodes Android bitmaps at reduced size from file paths, drawable resources and content URIs,
 * then crops, rotates and scales them, encodes them as PNG bytes or Base64 text, and copies a
 * picked photo into app-private storage. The sizing methods share one two-pass pattern. A decode
 * with inJustDecodeBounds fills only outWidth and outHeight. A power-of-two inSampleSize and an
 * inDensity/inTargetDensity pair are then computed from those sizes, and a second decode with the
 * same options object returns the scaled bitmap. The dp overloads first convert sizes to pixels
 * with the display metrics. All members are static and keep no state beyond constants.
 */
package com.rentetor.bil_lib.domain;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentetor.bil_lib.models.RentetorDao;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Locale;

/**
 * Image utilities library
 */
@Instrumented
public class ImageUtils {
    /**
     * Base step that turns the three EXIF rotate constants into 90, 180 and 270 degree angles in
     * getExactSizeBitmap.
     */
    private static final int DEG_90 = 90;
    /**
     * Captured camera images
     */
    public static final String CAMERA_IMAGE = "cam.data";
    /**
     * Folder name
     */
    public static final String DOWNLOAD_DIR = "downloadIMG";
    /**
     * Images imported from Google Photos
     */
    private static final String DOWNLOAD_IMAGE = "gPhoto.data";
    /**
     * Prefix compared against the whole URI string; a URI that does not start with it is not
     * copied, and getImageFromGooglePhotos returns null.
     */
    private static final String GPHOTOSAUTH = "content://com.google.android.apps.photos.content";
    /**
     * Buffer size
     */
    private static final int SIZE_8KBYTES = 1024 * 8;

    /**
     * Get byte array image from a bitmap
     *
     * @param bitmap        Bitmap to be compress
     * @param compressType  {@link android.graphics.Bitmap.CompressFormat}
     * @param compressLevel Compress level
     * @return Byte array image
     * @see Bitmap
     * @see Bitmap.CompressFormat
     * @see Instrumented
     */
    public static byte[] bitmapToByteArray(@NonNull Bitmap bitmap, @NonNull Bitmap.CompressFormat compressType, int compressLevel) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // compressLevel is the 0–100 quality hint; PNG is lossless and ignores it, so
        // encodeBitmapToBase64 gets full-quality output.
        bitmap.compress(compressType, compressLevel, stream);
        byte[] byteArray = stream.toByteArray();
        try {
            // Closing a ByteArrayOutputStream does not affect the array already copied above, so
            // the bytes are returned even if close reports an error.
            stream.close();
        } catch (IOException e) {
            Log.e("Error! %s", e.getMessage());
        }
        return byteArray;
    }

    /**
     * Crop the image to given max width
     *
     * @param context   {@link Context} Interface to global information about an application
     *                  environment.
     * @param image     {@link String} Image full path
     * @param maxWidth  Max image width
     * @param maxHeight Max image height
     * @return {@link Bitmap} Image cropped
     * @see Context
     * @see BitmapFactory
     * @see HashMap
     * @see com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
     */
    public static Bitmap cropImageToFit(@NonNull Context context, @NonNull String image, int maxWidth, int maxHeight) {
        // Any exception from either decode lands in the catch block, which returns null just as an
        // unreadable file does.
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // First pass reads only the dimensions into options; the inSampleSize of 2 set here is
            // replaced before the second pass.
            options.inJustDecodeBounds = true;
            options.inSampleSize = 2;
            BitmapFactoryInstrumentation.decodeFile(image, options);
            int imageHeight = options.outHeight;
            int imageWidth = options.outWidth;
            // A missing or undecodable file leaves non-positive dimensions, so null is returned
            // without a second decode.
            if (imageWidth > 0 && imageHeight > 0) {
                // The limit for the longer side is widened to the image's aspect ratio while the
                // shorter side's limit is kept, e.g. a 4000x3000 image with a 500x500 box gives
                // maxWidth = 500*4000/3000 = 666.
                if (imageWidth > imageHeight) {
                    maxWidth = maxHeight * imageWidth / imageHeight;
                } else {
                    maxHeight = maxWidth * imageHeight / imageWidth;
                }
                // Taking the smaller quotient keeps the decoded image at least as large as the box
                // on both sides. Continuing the example, min(4000/666, 3000/500) = min(6, 6) = 6,
                // which the decoder rounds down to 4, giving 1000x750. An image smaller than the
                // box gives 0 and decodes at full size.
                int sampleSize = Math.min(imageWidth / maxWidth, imageHeight / maxHeight);
                options.inJustDecodeBounds = false;
                options.inSampleSize = sampleSize;
                return BitmapFactoryInstrumentation.decodeFile(image, options);
            } else {
                return null;
            }
        } catch (Exception e) {
            HashMap<String, Object> customParams = new HashMap<>();
            customParams.put("manufacturer", Build.MANUFACTURER);
            customParams.put("model", Build.MODEL);
            customParams.put("id_device", new RentetorDao().getIdDevice(context));
            return null;
        }
    }

    /**
     * Encode a Bitmap image to BASE64 image
     *
     * @param bmp {@link Bitmap} For encode
     * @return {@link String} Bitmap as base64 text
     * @see Bitmap
     */
    public static String encodeBitmapToBase64(@NonNull Bitmap bmp) {
        try {
            // NO_WRAP yields a single line without line breaks; any failure while compressing or
            // encoding returns null instead of throwing.
            return Base64.encodeToString(bitmapToByteArray(bmp, Bitmap.CompressFormat.PNG, 100), Base64.NO_WRAP);
        } catch (Exception e) {
            Log.e("Error! %s", e.getMessage());
            return null;
        }
    }

    /**
     * Scale a bitmap to a especific size
     *
     * @param context  {@link Context} Interface to global information about an application
     *                 environment.
     * @param bmp      {@link Bitmap} For to rize
     * @param expectWd Image new width
     * @param expectHi Image new height
     * @return {@link Bitmap} Image resized
     * @see Bitmap
     */
    public static Bitmap getExactSizeBitmap(@NonNull Context context, @NonNull Bitmap bmp, int expectWd, int expectHi) {
        // expectWd and expectHi are dp; applyDimension multiplies by the display density and the
        // cast truncates, e.g. 48 dp at density 2.625 gives 126 px.
        expectWd = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, expectWd, context.getResources().getDisplayMetrics());
        expectHi = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, expectHi, context.getResources().getDisplayMetrics());
        // The bitmap is stretched to exactly expectWd x expectHi pixels, so its aspect ratio is
        // not preserved.
        return Bitmap.createScaledBitmap(bmp, expectWd, expectHi, true);
    }

    /**
     * Rotate an image to a especific file path image
     *
     * @param img      File path to '*.jpg' file
     * @param expectWd The expected width
     * @param expectHi Expected height
     * @return The new file rotate correctly
     * @see BitmapFactory
     * @see Matrix
     */
    public static Bitmap getExactSizeBitmap(@NonNull String img, int expectWd, int expectHi) {
        // An orientation of 1 matches none of the rotate cases in the switch, so this overload
        // scales and crops without rotating.
        return getExactSizeBitmap(img, expectWd, expectHi, 1);
    }

    /**
     * Rotate an image to a especific file path image
     *
     * @param img      File path to '*.jpg' file
     * @param expectWd The expected width
     * @param expectHi Expected height
     * @param argEXIF  Properties of the image, this argument is used to follow the natural image orientation
     * @return The new file rotate correctly
     * @see BitmapFactory
     * @see Matrix
     * @see ExifInterface
     */
    public static Bitmap getExactSizeBitmap(@NonNull String img, int expectWd, int expectHi, int argEXIF) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Bounds-only pass: no pixels are allocated, only outWidth and outHeight are filled.
        BitmapFactoryInstrumentation.decodeFile(img, options);
        int ndensity;
        int targetdensity;
        int imgHi = options.outHeight;
        int imgWd = options.outWidth;
        float ratio = (float) imgWd / (float) expectWd;
        float heightratio = (float) imgHi / (float) expectHi;
        float angle = 0;

        // The axis that is less oversized drives the density scale, so that side lands on its
        // target and the other overshoots, leaving a surplus to crop. E.g. 4000x3000 into 800x800
        // gives ratios 5 and 3.75, so ndensity is 3000 and targetdensity is 800.
        ndensity = (ratio > heightratio) ? imgHi : imgWd;
        targetdensity = (ratio > heightratio) ? expectHi : expectWd;

        int sample = 1;
        // sample stays 1 when the image already fits. Otherwise it doubles while half the image,
        // divided by sample, is still larger than the target on both axes. For 4000x3000 into
        // 800x800 the halves are 2000x1500, so sample goes to 2 and stops when 750 is not above
        // 800.
        if (imgHi > expectHi || imgWd > expectWd) {

            int halfHi = imgHi / 2;
            int halfWd = imgWd / 2;

            // Calculate the largest sampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHi / sample) > expectHi && (halfWd / sample) > expectWd) {
                sample = sample * 2;
            }
        }

        options.inSampleSize = sample;
        options.inScaled = true;
        options.inDensity = ndensity;
        // Multiplying by sample offsets the subsampling, so the overall factor is
        // targetdensity/ndensity of the source. 4000x3000 decodes at sample 2 to 2000x1500, then
        // scales by 1600/3000 to 1066x800.
        options.inTargetDensity = targetdensity * sample;
        options.inJustDecodeBounds = false;
        // RGB_565 uses two bytes per pixel and keeps no alpha, so transparent areas lose their
        // transparency.
        options.inPreferredConfig = Bitmap.Config.RGB_565;

        Bitmap scaled = BitmapFactoryInstrumentation.decodeFile(img, options);
        // Orientation values other than the three rotate constants, including mirrored ones, leave
        // angle at 0.
        switch (argEXIF) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                angle += DEG_90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                angle += (DEG_90 * 2);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                angle += (DEG_90 * 3);
                break;
        }

        // Create a matrix for the manipulation
        Matrix matrix = null;
        // A matrix is built only for a real rotation; for 90 and 270 degrees the rotated result
        // has width and height swapped.
        if (angle > 0) {
            matrix = new Matrix();
            matrix.postRotate(angle);// rotate the Bitmap
        }

        // When the bitmap is already exactly the expected size, the whole bitmap is copied,
        // rotated when needed.
        if (scaled != null && (scaled.getHeight() == expectHi) && (scaled.getWidth() == expectWd)) {
            if (matrix != null)
                scaled = Bitmap.createBitmap(scaled, 0, 0, scaled.getWidth(), scaled.getHeight(), matrix, true);// Crop using rotated values
            else
                scaled = Bitmap.createBitmap(scaled, 0, 0, scaled.getWidth(), scaled.getHeight());
        } else {
            if (scaled != null) {
                int imgRealWd = scaled.getWidth();
                int imgRealHi = scaled.getHeight();
                // The crop box is the expected size clipped to the decoded bitmap and centred on
                // it; for 1066x800 into 800x800, x = 533 - 400 = 133 and y = 0. Because widthParam
                // and heightParam never exceed the real size, x and y are never negative.
                int widthParam = (imgRealWd < expectWd) ? imgRealWd : expectWd;
                int heightParam = (imgRealHi < expectHi) ? imgRealHi : expectHi;
                int x = (imgRealWd / 2) - (widthParam / 2);// Finding the starting points to crop ( x and y)
                int y = (imgRealHi / 2) - (heightParam / 2);

                if (x < 0) x = 0;
                if (y < 0) y = 0;
                // Rotation is applied to the cropped region, so the expected width and height
                // refer to the unrotated image.
                if (matrix != null)
                    scaled = Bitmap.createBitmap(scaled, x, y, widthParam, heightParam, matrix, true);// Crop using rotated values
                else
                    scaled = Bitmap.createBitmap(scaled, x, y, widthParam, heightParam);
            }
        }
        // null when the file could not be decoded; otherwise a bitmap no larger than the expected
        // size in each unrotated dimension.
        return scaled;
    }

    /**
     * Download image from Google Photos
     *
     * @param ctx Context
     * @param src Image
     * @return New image path system
     * @see Uri
     * @see Context
     * @see InputStream
     * @see ByteArrayOutputStream
     * @see File
     * @see FileOutputStream
     */
    public static String getImageFromGooglePhotos(@NonNull Context ctx, @Nullable Uri src) {
        String ret = null;
        // A null src, or a URI outside the prefix, skips everything and returns null.
        if (src != null && src.toString().startsWith(GPHOTOSAUTH)) {
            try {
                // The whole image is buffered in memory, 8 KB per read, before any of it is
                // written to disk.
                InputStream in = ctx.getContentResolver().openInputStream(src);// external content
                byte[] buf = new byte[SIZE_8KBYTES];
                ByteArrayOutputStream bout = new ByteArrayOutputStream();
                int n = 0;
                // If the resolver gives no stream, bout stays empty, and an empty file is still
                // written and its path returned.
                if (in != null) {
                    try {
                        while ((n = in.read(buf)) != -1)
                            bout.write(buf, 0, n); // writes up to 8k at a time
                    } finally {
                        in.close();
                    }
                }
                // The file name in the private download directory is always the same, so each
                // import replaces the previous one, and an earlier returned path then points at
                // the new content.
                File fileGallery = new File(ctx.getDir(DOWNLOAD_DIR, Context.MODE_PRIVATE) + String.format(Locale.getDefault(), "/%s", ImageUtils.DOWNLOAD_IMAGE));
                if (fileGallery.exists() && fileGallery.isFile())
                    fileGallery.delete();
                FileOutputStream fos = new FileOutputStream(fileGallery);
                try {
                    fos.write(bout.toByteArray());
                } finally {
                    fos.close();
                }
                System.gc();
                // The path is set only after the write succeeded; an IOException leaves ret null.
                ret = fileGallery.getAbsolutePath();
            } catch (IOException e) {
                Log.e("Error! %s", e.getMessage());
            }
        }
        return ret;
    }

    /**
     * Importing an image from image Gallery
     *
     * @param ctx Context (interface)
     * @param src File path source
     * @return Returns a valid {@link String} path
     * @see Cursor
     * @see Uri
     * @see MediaStore
     * @see Context
     */
    public static String getPath(@NonNull Context ctx, @Nullable Uri src) {
        if (src == null) return null;
        // Asks the provider for the MediaStore DATA column, which holds a file path for media
        // items.
        String[] proj = {MediaStore.MediaColumns.DATA};
        Cursor cursor = ctx.getContentResolver().query(src, proj, null, null, null);
        if (cursor != null) {
            try {
                int column_index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);

                // A provider without that column, or a null cursor, falls back to the URI's path
                // component, which is not necessarily a readable file path.
                if (column_index == -1) {
                    return src.getPath();
                }
                if (!cursor.moveToFirst()) {
                    return src.getPath();
                }
                return cursor.getString(column_index);
            } finally {
                cursor.close();
            }
        } else
            return src.getPath();
    }

    /**
     * Get a rectangular path from a {@link Bitmap}
     * Requires refactor
     *
     * @param src   {@link Bitmap} Rectangle use a real image
     * @param y0    Y0 coordinate
     * @param x1    X1 coordinate
     * @param y1    Y1 coordinate
     * @param x0    X0 coordinate
     * @return {@link Bitmap} cropped image
     * @see Bitmap
     */
    public static Bitmap getRectangleFromBitmap(@NonNull Bitmap src, int y0, int x1, int y1, int x0) {
        // Both end coordinates are inclusive; adding 1 turns them into exclusive bounds for
        // createBitmap. Note the parameter order: y0, x1, y1, x0.
        y1 = y1 + 1;
        x1 = x1 + 1;

        int realX1 = x1;
        int realY1 = y1;
        int width = src.getWidth();
        int height = src.getHeight();
        // End bounds beyond the bitmap are clipped to its size.
        if (x1 > width) realX1 = width;// Verify the final width size
        if (y1 > height) realY1 = height;// Verify the final height size

        // When the start is positive and the span is narrower than the bitmap, the start moves
        // back one pixel. E.g. width 100, x0 10, x1 49: x1 becomes 50, x0 becomes 9, and dWidth is
        // 41.
        if (x0 > 0) {
            if ((realX1 - x0) < width) x0 = x0 - 1;// Can't be equal to width value
        }
        if (y0 > 0) {
            if ((realY1 - y0) < height) y0 = y0 - 1;// Can't be equal to height value
        }
        // Negative starts are clamped to the top or left edge.
        if (y0 < 0) y0 = 0;
        if (x0 < 0) x0 = 0;
        int dWidth = realX1 - x0;// deltaWidth
        int dHeight = realY1 - y0;// deltaHeight

        // An empty or inverted rectangle returns null instead of reaching createBitmap.
        return (dWidth > 0 && dHeight > 0) ? Bitmap.createBitmap(src, x0, y0, dWidth, dHeight) : null;
    }

    /**
     * Gets a custom image re sized fully proportional
     *
     * @param context Context (interface)
     * @param resId   Resource identifier
     * @param size    Expected width and height
     * @return {@link Bitmap}
     * @see Bitmap
     * @see Context
     */
    public static Bitmap getResizedBitmap(@NonNull Context context, int resId, int size) {
        // size is in dp and is used for both width and height.
        return getResizedBitmap(context, resId, size, size);
    }

    /**
     * Gets a custom image re sized
     * uses DP units
     * Requires refactor
     *
     * @param context Context (interface)
     * @param resId   Resource identifier
     * @param reqW    Expected width
     * @param reqH    Expected Height
     * @return {@link Bitmap}
     * @see Bitmap
     * @see Context
     */
    private static Bitmap getResizedBitmap(@NonNull Context context, int resId, int reqW, int reqH) {
        //maybe this need refactor, all must be pixels not dp
        reqW = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, reqW, context.getResources().getDisplayMetrics());
        reqH = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, reqH, context.getResources().getDisplayMetrics());
        // After the dp-to-pixel conversion the resource decoder is reused, so the requested box
        // grows with screen density.
        return getResizedBitmapinPixels(context, resId, reqW, reqH);
    }

    /**
     * Gets a custom image re sized fully proportional
     *
     * @param context   Context (interface)
     * @param imagePath File Path Image
     * @param size      Expected width and height
     * @return {@link Bitmap}
     * @see Bitmap
     * @see Context
     */
    public static Bitmap getResizedBitmap(@NonNull Context context, @NonNull String imagePath, int size) {
        // size is in dp and is used for both sides; the private overload chooses the scale.
        return getResizedBitmap(context, imagePath, size, size);
    }

    /**
     * Gets a custom image re sized
     * uses DP units
     * Requires refactor
     *
     * @param context   Context (interface)
     * @param imagePath File Path Image
     * @param reqW      Expected width
     * @param reqH      Expected Height
     * @return {@link Bitmap}
     * @see Bitmap
     * @see Context
     */
    private static Bitmap getResizedBitmap(@NonNull Context context, @NonNull String imagePath, int reqW, int reqH) {
        //maybe this need refactor, all must be pixels not dp
        reqW = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, reqW, context.getResources().getDisplayMetrics());
        reqH = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, reqH, context.getResources().getDisplayMetrics());
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactoryInstrumentation.decodeFile(imagePath, options);
        int ndensity;
        int targetdensity;
        int srcHi = options.outHeight;
        int srcWd = options.outWidth;
        // Integer ratios truncate, and a tie picks width. 1000x900 into 300x300 gives 3 and 3, so
        // width drives and the result is 300x270, short of the requested height. A reqW or reqH of
        // 0 makes this division throw ArithmeticException.
        int ratio = srcWd / reqW;
        int heightratio = srcHi / reqH;

        // When width is relatively larger, height drives. 1000x500 into 300x300 gives ratios 3 and
        // 1, ndensity 500 and targetdensity 300, and produces a 600x300 bitmap that covers the box
        // without cropping.
        ndensity = (ratio > heightratio) ? srcHi : srcWd;
        targetdensity = (ratio > heightratio) ? reqH : reqW;

        int sample = 1;
        if (srcHi > reqH || srcWd > reqW) {

            int halfHi = srcHi / 2;
            int halfWd = srcWd / 2;

            // Calculate the largest sampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHi / sample) > reqH && (halfWd / sample) > reqW) {
                sample = sample * 2;
            }
        }

        options.inSampleSize = sample;
        options.inScaled = true;
        options.inDensity = ndensity;
        // Same subsampling compensation as in getExactSizeBitmap; no crop follows, so the aspect
        // ratio is kept.
        options.inTargetDensity = targetdensity * sample;
        options.inJustDecodeBounds = false;
        // ARGB_8888 keeps alpha, at four bytes per pixel.
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;

        return BitmapFactoryInstrumentation.decodeFile(imagePath, options);
    }

    /**
     * Gets a custom image re sized
     * Requires refactor
     *
     * @param context Context (interface)
     * @param resId   Resource identifier
     * @param reqW    Expected width
     * @param reqH    Expected Height
     * @return {@link Bitmap}
     * @see Bitmap
     * @see Context
     */
    private static Bitmap getResizedBitmapinPixels(@NonNull Context context, int resId, int reqW, int reqH) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Bounds pass on a drawable resource; the sizing rules match the file-path overload.
        BitmapFactoryInstrumentation.decodeResource(context.getResources(), resId, options);
        int ndensity;
        int targetdensity;
        int srcHi = options.outHeight;
        int srcWd = options.outWidth;
        int ratio = srcWd / reqW;
        int heightratio = srcHi / reqH;

        ndensity = (ratio > heightratio) ? srcHi : srcWd;
        targetdensity = (ratio > heightratio) ? reqH : reqW;

        int sample = 1;
        if (srcHi > reqH || srcWd > reqW) {

            int halfHi = srcHi / 2;
            int halfWd = srcWd / 2;

            // Calculate the largest sampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHi / sample) > reqH && (halfWd / sample) > reqW) {
                sample = sample * 2;
            }
        }

        options.inSampleSize = sample;
        options.inScaled = true;
        options.inDensity = ndensity;
        options.inTargetDensity = targetdensity * sample;
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;

        return BitmapFactoryInstrumentation.decodeResource(context.getResources(), resId, options);
    }

    /**
     * Gets a custom image re sized
     * Requires refactor
     *
     * @param context Context (interface)
     * @param uri     Uri
     * @param reqW    Expected width
     * @param reqH    Expected Height
     * @return {@link Bitmap}
     * @see Bitmap
     * @see Context
     */
    public static Bitmap getResizedBitmapinPixels(@NonNull Context context, Uri uri, int reqW, int reqH) throws FileNotFoundException {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // The bounds pass consumes this stream, so the URI is opened again for the real decode; a
        // FileNotFoundException from either open propagates to the caller.
        InputStream boundsIn = context.getContentResolver().openInputStream(uri);
        try {
            BitmapFactoryInstrumentation.decodeStream(boundsIn, null, options);
        } finally {
            closeQuietly(boundsIn);
        }
        int ndensity;
        int targetdensity;
        int srcHi = options.outHeight;
        int srcWd = options.outWidth;
        int ratio = srcWd / reqW;
        int heightratio = srcHi / reqH;

        ndensity = (ratio > heightratio) ? srcHi : srcWd;
        targetdensity = (ratio > heightratio) ? reqH : reqW;

        int sample = 1;
        if (srcHi > reqH || srcWd > reqW) {

            int halfHi = srcHi / 2;
            int halfWd = srcWd / 2;

            // Calculate the largest sampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHi / sample) > reqH && (halfWd / sample) > reqW) {
                sample = sample * 2;
            }
        }

        options.inSampleSize = sample;
        options.inScaled = true;
        options.inDensity = ndensity;
        options.inTargetDensity = targetdensity * sample;
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;

        InputStream in = context.getContentResolver().openInputStream(uri);
        try {
            return BitmapFactoryInstrumentation.decodeStream(in, null, options);
        } finally {
            closeQuietly(in);
        }
    }

    private static void closeQuietly(@Nullable InputStream in) {
        if (in == null) return;
        try {
            in.close();
        } catch (IOException e) {
            Log.e("Error! %s", e.getMessage());
        }
    }

    /**
     * Gets a custom image re sized
     * Requires refactor
     *
     * @param context   Context (interface)
     * @param imagePath File Path Image
     * @param reqW      Expected width
     * @param reqH      Expected Height
     * @return {@link Bitmap}
     * @see Bitmap
     * @see Context
     */
    public static Bitmap getResizedBitmapinPixels(@NonNull Context context, @NonNull String imagePath, int reqW, int reqH) {
        //maybe this need refactor, all must be pixels not dp
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactoryInstrumentation.decodeFile(imagePath, options);
        int ndensity;
        int targetdensity;
        int srcHi = options.outHeight;
        int srcWd = options.outWidth;
        // reqW and reqH are already pixels here, so no dp conversion happens; 0 for either throws
        // ArithmeticException at this division.
        int ratio = srcWd / reqW;
        int heightratio = srcHi / reqH;

        ndensity = (ratio > heightratio) ? srcHi : srcWd;
        targetdensity = (ratio > heightratio) ? reqH : reqW;

        int sample = 1;
        if (srcHi > reqH || srcWd > reqW) {

            int halfHi = srcHi / 2;
            int halfWd = srcWd / 2;

            // Calculate the largest sampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHi / sample) > reqH && (halfWd / sample) > reqW) {
                sample = sample * 2;
            }
        }

        options.inSampleSize = sample;
        options.inScaled = true;
        options.inDensity = ndensity;
        options.inTargetDensity = targetdensity * sample;
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;

        // Returns null when the file cannot be decoded.
        return BitmapFactoryInstrumentation.decodeFile(imagePath, options);
    }
}
