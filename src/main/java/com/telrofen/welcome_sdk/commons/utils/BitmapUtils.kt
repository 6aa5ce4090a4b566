package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import java.io.File
import java.io.FileOutputStream

/**
 * Decoding and saving of the images that the server sends back.
 */
object BitmapUtils {
    /**
     * Decodes the image, subsampled so that it is not much larger than maxWidth x maxHeight.
     */
    @JvmStatic
    fun decodeByteArray(bytes: ByteArray, maxWidth: Int, maxHeight: Int): Bitmap {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        var sample = 1
        while (bounds.outWidth / (sample * 2) >= maxWidth && bounds.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2
        }
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
    }

    @JvmStatic
    fun getBitmapFromFile(file: File): Bitmap? = BitmapFactory.decodeFile(file.path)

    /**
     * [bitmap] turned by [degrees] clockwise.
     */
    @JvmStatic
    fun rotateBitmap(bitmap: Bitmap, degrees: Float): Bitmap? =
        Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(degrees) }, true)

    /**
     * A copy of [bitmap] drawn over a solid [color].
     */
    @JvmStatic
    fun getNewColorBitmap(bitmap: Bitmap, color: Int): Bitmap {
        val result = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        Canvas(result).apply {
            drawColor(color)
            drawBitmap(bitmap, 0f, 0f, null)
        }
        return result
    }

    @JvmStatic
    fun saveBitmapToFile(bitmap: Bitmap, directory: File?, fileName: String): File {
        val file = File(directory, fileName)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }

    /**
     * The bitmap as a JPEG, Base64-encoded without line breaks, as the server takes images.
     */
    @JvmStatic
    fun getBase64FromBitmap(bitmap: Bitmap?): String? {
        if (bitmap == null) return null
        val bytes = java.io.ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        return android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP)
    }
}
