/*
 * Builds a signature holder from an HTTP response body that carries a JSON object. parse reads the
 * body and decodes a key name from the static encodedChars table through decode. It looks that key
 * up with optString, so a missing key gives an empty signature instead of an error. The static
 * counters are shared by every call, and their parity picks the branch taken in decode and in
 * getSignature. Any failure inside parse is rethrown unchanged through sneakyThrow.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import androidx.annotation.Keep;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import com.d.e.IndexHolder;

@Keep
public class ResponseSignature {

    // Counter state; its parity decides whether a trap branch throws.
    private static int decodeStep;
    private static int decodeTurn = 1;
    private static int callStep;
    private static int callTurn = 1;
    private static char[] encodedChars = {};
    /**
     * charKey is mixed into the term that is multiplied by the index, so the mask applied to each
     * character depends on its position.
     */
    private static long charKey = 2011552425160678174L;

    private String mSignature;

    private ResponseSignature(String signature) {
        this.mSignature = signature;
    }

    /**
     * Decodes {@code length} characters of {@link #encodedChars} starting at {@code offset} into {@code out[0]}.
     */
    private static void decode(char key, int offset, int length, Object[] out) {
        // The holder carries the loop position and is reset to zero before each of the two passes.
        IndexHolder holder = new IndexHolder();
        long[] values = new long[length];
        holder.index = 0;
        decodeStep = (decodeTurn + 119) % 128;
        while (holder.index < length) {
            decodeTurn = (decodeStep + 75) % 128;
            int index = holder.index;
            // Each stored char is XORed with a fixed constant and then narrowed to char. It is
            // then XORed with index times a second mask and with key, and the later char cast
            // keeps only the low 16 bits.
            values[index] = (char) (int) (encodedChars[offset + index] ^ 0x95a1922cfc81c602L)
                    ^ index * (0x95a1922cfc81c602L ^ charKey) ^ key;
            holder.index = index + 1;
        }
        // The second pass narrows each long value back to a char.
        char[] chars = new char[length];
        holder.index = 0;
        while (holder.index < length) {
            int index = holder.index;
            int round = decodeTurn + 45;
            decodeStep = round % 128;
            chars[index] = (char) (int) values[index];
            if (round % 2 != 0) {
                // Trap: always throws ArithmeticException
                index %= 0;
            } else {
                index++;
            }
            holder.index = index;
        }
        String decoded = new String(chars);
        int round = decodeTurn + 53;
        decodeStep = round % 128;
        if (round % 2 != 0) {
            throw null;
        }
        // The method returns void, so the decoded text goes back through out[0], and callers cast
        // it to String.
        out[0] = decoded;
    }

    public static ResponseSignature parse(ResponseBody responseBody) {
        try {
            String json = responseBody.string();
            JSONObject rootObject = new JSONObject(json);
            Object[] out = new Object[1];
            decode((char) (ViewConfiguration.getScrollDefaultDelay() >> 16), Color.argb(0, 0, 0, 0), TextUtils.lastIndexOf("", '0') + 10, out);
            // The decoded text is interned before being used as the JSON key.
            ResponseSignature signature = new ResponseSignature(rootObject.optString(((String) out[0]).intern()));
            callTurn = (callStep + 19) % 128;
            return signature;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public String getSignature() {
        int step = callStep + 71;
        callTurn = step % 128;
        if (step % 2 == 0) {
            // Trap: always throws ArithmeticException
            int trap = 28 / 0;
        }
        return this.mSignature;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
