package com.rentetor.bil_lib;

import android.graphics.Bitmap;
import android.util.Base64;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import java.io.ByteArrayOutputStream;

public class TransactionImagesHelper {
    public static final String ASYNC_TX_IMG_UPLOAD_ENABLED_KEY = "com.rentetor" +
            ".rentetor.ASYNC_TX_IMG_UPLOAD_ENABLED_KEY";
    /** Key for the scheduling period of asynchronous image uploads. */
    public static final String SCHEDULE_SECONDS_KEY = "com.rentetor.rentetor.SCHEDULE_TX_IMAGE_PERIOD";
    /** Default period for scheduling asynchronous image uploads. */
    public static final int SCHEDULE_SECONDS_DEFAULT = 10*60;

    /* ----------------------------------Public Methods------------------------------------------- */

    /**
     * Encodes a bitmap into a Base64 string
     * @param bitmap the image to encode.
     * @param format the compression format.
     * @param quality the compression quality.
     * @return a Base64 string of the compressed bitmap.
     */
    public static String bmapToB64(@NonNull Bitmap bitmap,
                                   Bitmap.CompressFormat format,
                                   @IntRange(from = 0, to = 100) int quality) {

        // The in-memory stream needs no closing, and the whole compressed image is held in memory
        // before it is encoded.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        bitmap.compress(format, quality, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();

        // NO_WRAP leaves out line breaks, so the result is a single line of Base64.
        return Base64.encodeToString(byteArray, Base64.NO_WRAP);
    }
}
