/*
 * Wraps one integer read from an HTTP response body. parse reads the whole body as text, parses it
 * as JSON and reads an integer under a field name produced by decryptString. It rethrows any
 * failure, checked or not, unchanged through sneakyThrow. toString prefixes the value with a
 * decoded label and closes with '}'. Calls also advance static counters shared across all
 * instances.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.ImageFormat;
import android.view.ViewConfiguration;

import com.decoder.codec.DecodeBuffer;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public final class GovernmentValidationResult {
    // Counters driving the opaque branch predicates.
    private static int stateSlot;
    private static int stateSlotNext = 1;
    private static int stateMirror = 1;
    private static int stateCounter = 0;
    /**
     * Masked chars that decryptString unmasks before using them as a lookup table; its output
     * chars are picked from this table.
     */
    private static char[] keyChars = {};
    /**
     * Mode flags: useReverse is tested first, so while both are true the reverse path always wins.
     */
    private static boolean useForward = true;
    private static boolean useReverse = true;
    /**
     * XORed with the same constant as the key chars and narrowed to int, then subtracted from
     * every looked-up char.
     */
    private static int xorMask = -1916633732;

    private int value;

    /**
     * Private, so parse is the only way to get an instance.
     */
    private GovernmentValidationResult(int value) {
        this.value = value;
    }

    public final int getValue() {
        int i = stateCounter + 43;
        stateMirror = i % 128;
        if (i % 2 != 0) {
            return this.value;
        }
        throw null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        Object[] obj2 = new Object[1];
        // For a window touch slop below 256 pixels the shift yields 0, giving an offset of 127.
        decryptString(null, null, 127 - (ViewConfiguration.getWindowTouchSlop() >> 8), "", obj2);
        String result = sb.append(((String) obj2[0]).intern()).append(this.value).append('}').toString();
        stateCounter = (stateMirror + 41) % 128;
        return result;
    }

    public static GovernmentValidationResult parse(ResponseBody body) {
        try {
            // Reads the body to its end; a body can be consumed only once, so it must not already
            // have been read.
            String s = body.string();
            JSONObject json = new JSONObject(s);
            // ImageFormat.getBitsPerPixel(0) returns -1 for the unknown format, so the offset is
            // 126 - (-1) = 127.
            int offset = 126 - ImageFormat.getBitsPerPixel(0);
            Object[] obj = new Object[1];
            decryptString(null, null, offset, "", obj);
            GovernmentValidationResult validationResult = new GovernmentValidationResult(json.getInt(((String) obj[0]).intern()));
            stateMirror = (stateCounter + 71) % 128;
            return validationResult;
        } catch (Throwable th) {
            // Catches Throwable, so IOException from reading and JSONException from parsing or a
            // missing key reach the caller unwrapped.
            throw sneakyThrow(th);
        }
    }

    // Decodes an obfuscated string literal and stores it in result[0].
    private static void decryptString(int[] sliceIndices, String ivKey, int length, String dataStr, Object[] result) {
        try {
            // From the starting stateSlotNext of 1, i2 is 62, so the even branch is taken.
            int i2 = stateSlotNext + 61;
            stateSlot = i2 % 128;
            if (i2 % 2 == 0) {
                byte[] dataBytes = dataStr != null ? dataStr.getBytes("") : null;
                char[] ivChars = null;
                if (ivKey != null) {
                    stateSlot = (stateSlotNext + 101) % 128;
                    ivChars = ivKey.toCharArray();
                    stateSlotNext = (stateSlot + 59) % 128;
                }
                DecodeBuffer buffer = new DecodeBuffer();
                char[] keyBytes = keyChars;
                if (keyBytes != null) {
                    int count = keyBytes.length;
                    char[] unmaskedKey = new char[count];
                    int k = 0;
                    while (k < count) {
                        int i5 = stateSlotNext + 9;
                        stateSlot = i5 % 128;
                        if (i5 % 2 != 0) {
                            unmaskedKey[k] = (char) (keyBytes[k] | 0x6168cde68dc27de5L);
                            k--;
                            continue;
                        }
                        // Even-parity steps XOR each stored char with the constant, keeping its
                        // low 16 bits.
                        unmaskedKey[k] = (char) (keyBytes[k] ^ 0x6168cde68dc27de5L);
                        k++;
                    }
                    keyBytes = unmaskedKey;
                }
                int xorLong = (int) (xorMask ^ 0x6168cde68dc27de5L);
                if (useReverse) {
                    stateSlot = (stateSlotNext + 45) % 128;
                    // Output length equals the data length, and output[i] takes the table entry at
                    // dataBytes[n - 1 - i] + length, so output[0] comes from the last byte.
                    char[] modifiedKey = new char[buffer.length = dataBytes.length];
                    buffer.index = 0;
                    while (buffer.index < buffer.length) {
                        modifiedKey[buffer.index] = (char) (keyBytes[dataBytes[(buffer.length - 1) - buffer.index] + length] - xorLong);
                        buffer.index++;
                    }
                    String modifiedString = new String(modifiedKey);
                    int i6 = stateSlot + 107;
                    stateSlotNext = i6 % 128;
                    if (i6 % 2 != 0) {
                        result[0] = modifiedString;
                        return;
                    }
                    throw null;
                }
                if (useForward) {
                    // Same reversal, but driven by ivChars and with length subtracted from each
                    // index.
                    char[] modifiedKey = new char[buffer.length = ivChars.length];
                    buffer.index = 0;
                    while (buffer.index < buffer.length) {
                        modifiedKey[buffer.index] = (char) (keyBytes[ivChars[(buffer.length - 1) - buffer.index] - length] - xorLong);
                        buffer.index++;
                    }
                    result[0] = new String(modifiedKey);
                    return;
                }
                // Third mode, reached only when both flags are false, indexes by sliceIndices in
                // reverse, also subtracting length.
                char[] modifiedKey = new char[buffer.length = sliceIndices.length];
                buffer.index = 0;
                while (buffer.index < buffer.length) {
                    stateSlotNext = (stateSlot + 89) % 128;
                    modifiedKey[buffer.index] = (char) (keyBytes[sliceIndices[(buffer.length - 1) - buffer.index] - length] - xorLong);
                    buffer.index++;
                }
                String modString = new String(modifiedKey);
                int i10 = stateSlot + 5;
                stateSlotNext = i10 % 128;
                if (i10 % 2 == 0) {
                    int quotient = 9 / 0;
                    result[0] = modString;
                    return;
                }
                result[0] = modString;
                return;
            }
            throw null;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original object is thrown; the RuntimeException return
        // type lets callers write throw sneakyThrow(th) so the compiler sees the method end.
        throw (T) thrown;
    }
}
