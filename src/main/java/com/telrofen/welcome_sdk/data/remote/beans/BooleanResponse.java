/*
 * Turns an HTTP response body into a single boolean. parse reads the whole body as text, builds a
 * JSONObject, gets the key name from decodeString using the class's char table, and reads it with
 * optBoolean. Any failure, including an IOException from reading the body or a JSONException from
 * parsing, reaches the caller unchanged through sneakyThrow.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;

import com.d.e.IndexHolder;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public final class BooleanResponse {
    private static int tokenCursorAlt;
    private static int tokenCursor = 1;
    private static int counter = 0;
    private static int cursor = 1;
    /**
     * Table and key are set at declaration, so decodeString can run as soon as the class loads,
     * with no separate init call.
     */
    private static char[] charTable = {'\uc664', '\u4f46', '\ud436', '\u5dec', '\ue2c5', '\u6b8b', '\uf169', '\u065d'};
    private static long keyLong = -9197142142371344593L;
    private boolean value;

    private BooleanResponse(boolean value) {
        this.value = value;
    }

    // Decodes an obfuscated string from the character table into out[0].
    private static void decodeString(char salt, int offset, int length, Object[] out) {
        IndexHolder indexHolder = new IndexHolder();
        long[] buffer = new long[length];
        indexHolder.index = 0;

        while (true) {
            int index = indexHolder.index;
            if (index >= length) {
                break;
            }
            int step = tokenCursor + 29;
            tokenCursorAlt = step % 128;
            int parity = step % 2;
            // Same scheme as the other beans: the table char XOR the constant, narrowed to a char,
            // then XOR index times (constant XOR keyLong) XOR salt.
            buffer[index] =
                    (char) (int) (charTable[offset + index] ^ 0x95a1922cfc81c602L)
                            ^ index * (0x95a1922cfc81c602L ^ keyLong) ^ salt;
            index++;
            indexHolder.index = index;
        }

        char[] chars = new char[length];
        indexHolder.index = 0;
        // This counter step runs once between the two loops and only updates tokenCursor.
        int step = tokenCursorAlt + 15;
        tokenCursor = step % 128;
        int parity = step % 2;

        while (true) {
            int index = indexHolder.index;
            if (index >= length) {
                break;
            }
            int next = tokenCursorAlt + 53;
            tokenCursor = next % 128;
            if (next % 2 == 0) {
                chars[index] = (char) (int) buffer[index];
                index >>= 1;
            } else {
                chars[index] = (char) (int) buffer[index];
                index++;
            }
            indexHolder.index = index;
        }

        out[0] = new String(chars);
    }

    public static BooleanResponse parse(ResponseBody body) {
        try {
            // string() reads the entire body into memory, which consumes it, so the body cannot be
            // read again afterwards.
            JSONObject jsonObject = new JSONObject(body.string());
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            char salt = (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
            int offset = TextUtils.indexOf("", "", 0);
            // offset plus length must not exceed the eight entries of charTable.
            int length = 8 - TextUtils.getOffsetBefore("", 0);
            Object[] holder = new Object[1];
            decodeString(salt, offset, length, holder);
            // optBoolean falls back to false when the key is missing or its value is not a boolean
            // or a "true"/"false" string.
            boolean value = jsonObject.optBoolean(((String) holder[0]).intern());
            BooleanResponse result = new BooleanResponse(value);
            int step = counter + 3;
            cursor = step % 128;
            int parity = step % 2;
            return result;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so the outer throw never runs; writing it lets the
            // compiler accept the catch block as ending the method.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Steps the shared counter before answering; the parity of the step picks the branch.
     */
    public final boolean getValue() {
        int step = counter + 33;
        cursor = step % 128;
        if (step % 2 == 0) {
            return value;
        }
        return value;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
