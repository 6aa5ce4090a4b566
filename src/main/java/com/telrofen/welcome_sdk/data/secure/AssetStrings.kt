/*
 * Reads a text asset and returns it as lines. readLines finds a static opener method by reflection
 * and calls it with the app's AssetManager and the file name to get an InputStream. readText then
 * decodes the bytes with a charset whose name decodeString builds at runtime from charsetName. The
 * init block must set xorKey before any decoding, because decodeString reads it for every char.
 * The counter fields change on each call but never affect the returned lines.
 */
package com.telrofen.welcome_sdk.data.secure

import android.content.Context
import android.content.res.AssetManager
import android.graphics.PointF
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.codec.runtime.CodecCursor
import com.codec.runtime.ReflectionCache
import com.telrofen.welcome_sdk.commons.utils.FileUtils
import java.io.InputStream
import java.lang.reflect.Method
import java.nio.charset.Charset

object AssetStrings {

    private const val charsetName = "\u0002\u0010\u0011\ufff4\uffe9"
    private var scratchIndexA = 0
    private var scratchIndexB = 1
    /**
     * Fixed after init; decodeString subtracts the low 32 bits of this value XORed with a constant
     * from every char.
     */
    private var xorKey = 0
    private var entryCounter = 0
    private var exitCounter = 1

    /**
     * At init entryCounter is 0, so seed is 123 and exitCounter becomes 123; the odd seed skips
     * the throw.
     */
    init {
        initXorKey()
        val seed = entryCounter + 123
        exitCounter = seed % 128
        if (seed % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun initXorKey() {
        xorKey = -159719170
    }

    /**
     * Decodes [raw] by shifting each char, then optionally rotating and reversing
     * the result, and stores the decoded string in out[0].
     */
    private fun decodeString(
        raw: String,
        pmLength: Int,
        otb: Boolean,
        keyValue: Int,
        decodeAmount: Int,
        out: Array<Any?>
    ) {
        scratchIndexA = (scratchIndexB + 19) % 128
        val chars = raw.toCharArray()
        val cursor = CodecCursor()
        var xored = CharArray(pmLength)
        cursor.position = 0
        // Each of the first pmLength chars gets keyValue added and the key term subtracted, then
        // toChar wraps it to 16 bits; pmLength must not exceed raw.length or chars[i] throws.
        while (true) {
            val i = cursor.position
            if (i >= pmLength) {
                break
            }
            cursor.current = chars[i]
            xored[i] = (keyValue + cursor.current.code).toChar()
            xored[i] = (xored[i].code - (xorKey.toLong() xor 0x2e34ca02f67ae0e4L).toInt()).toChar()
            cursor.position = i + 1
        }
        // Rotates left by decodeAmount, which must be at most pmLength: with shift 2, "abcde"
        // becomes "cdeab".
        if (decodeAmount > 0) {
            scratchIndexB = (scratchIndexA + 117) % 128
            cursor.shift = decodeAmount
            val tmp1 = CharArray(pmLength)
            System.arraycopy(xored, 0, tmp1, 0, pmLength)
            System.arraycopy(tmp1, 0, xored, pmLength - cursor.shift, cursor.shift)
            System.arraycopy(tmp1, cursor.shift, xored, 0, pmLength - cursor.shift)
        }
        // Reverses the array, so "cdeab" becomes "baedc".
        if (otb) {
            scratchIndexA = (scratchIndexB + 53) % 128
            val reversed = CharArray(pmLength)
            cursor.position = 0
            while (true) {
                val i = cursor.position
                if (i >= pmLength) {
                    break
                }
                reversed[i] = xored[pmLength - i - 1]
                cursor.position = i + 1
            }
            xored = reversed
        }
        out[0] = String(xored)
    }

    /**
     * Opens the asset [fileName] through a reflectively resolved opener and returns its lines.
     */
    @JvmStatic
    fun readLines(context: Context, fileName: String): Array<String> {
        entryCounter = (exitCounter + 113) % 128
        val assetManager = context.assets
        val stream = try {
            val args = arrayOfNulls<Any>(2)
            args[1] = fileName
            // The argument order must match the getMethod parameter types, AssetManager then
            // String; the method is static, so invoke gets a null receiver.
            args[0] = assetManager
            val cache = ReflectionCache.cache
            // A fixed int key holds the resolved Method, so reflection runs only on the first
            // call.
            var method = cache[-310398601]
            if (method == null) {
                method = (ReflectionCache.resolveClass(
                    (49994 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                    MotionEvent.axisFromString("") + 31,
                    ViewConfiguration.getTapTimeout() shr 16
                ) as Class<*>).getMethod("dispatchDisplayHint", AssetManager::class.java, String::class.java)
                cache[-310398601] = method
            }
            (method as Method).invoke(null, *args) as InputStream
        } catch (e: Throwable) {
            // Reflection wraps the target's exceptions, so the cause is rethrown to surface the
            // original failure, such as a missing asset.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        // Splits on '\n' only, so CRLF lines keep their '\r', and "a\nb\n" yields ["a", "b", ""].
        val lines = readText(stream).split('\n').toTypedArray()
        exitCounter = (entryCounter + 79) % 128
        return lines
    }

    @JvmStatic
    private fun readText(stream: InputStream): String {
        val buffer = FileUtils.toByteArray(stream)
        val length = PointF.length(0.0f, 0.0f)
        // PointF.length(0, 0) is 0.0, so decodedLength is 0 + 5 = 5, the length of charsetName.
        val decodedLength = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 5
        val keyValue = 93 - TextUtils.lastIndexOf("", '0')
        // PIDs stay below 2^22, so the shift gives 0 and the rotation is 3.
        val decodeAmount = (android.os.Process.myPid() shr 22) + 3
        val out = arrayOfNulls<Any>(1)
        decodeString(charsetName, decodedLength, true, keyValue, decodeAmount, out)
        val charset = Charset.forName(
            (out[0] as String).intern()
        )
        val text = String(buffer, charset)
        entryCounter = (exitCounter + 33) % 128
        return text
    }
}
