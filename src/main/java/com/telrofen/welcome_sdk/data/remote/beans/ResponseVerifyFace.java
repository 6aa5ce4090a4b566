/*
 * Extracts a face-verification confidence from a JSON object in an HTTP response body. parse
 * decodes a key with decode. Only if the object has that key does it decode a second key and read
 * it with getDouble; otherwise the confidence stays at -1. toString decodes a prefix and appends
 * the confidence and a closing brace. decode applies the same per-character formula as
 * ResponseSignature, with its own table and charKey. Static counters shared across calls steer the
 * branches by parity.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Keep;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import com.d.e.IndexHolder;

/**
 * Response from the server with the confidence of a face verification
 */
@Keep
public class ResponseVerifyFace {

    // Counter state; its parity decides whether a trap branch throws.
    private static int decodeStep;
    private static int decodeTurn = 1;
    private static int callStep;
    private static int callTurn = 1;
    private static char[] encodedChars = {};
    /**
     * charKey differs from ResponseSignature's, so the same table bytes would decode to different
     * text here.
     */
    private static long charKey = 5961460844620538602L;

    private double confidence;

    public ResponseVerifyFace(double confidence) {
        this.confidence = confidence;
    }

    /**
     * Decodes {@code length} characters of {@link #encodedChars} starting at {@code offset} into {@code out[0]}.
     */
    private static void decode(char key, int offset, int length, Object[] out) {
        IndexHolder holder = new IndexHolder();
        long[] values = new long[length];
        holder.index = 0;
        decodeStep = (decodeTurn + 113) % 128;
        while (holder.index < length) {
            int index = holder.index;
            // Each value combines the table char, its index times a mask derived from charKey, and
            // key. Only the low 16 bits are kept by the char cast in the second pass.
            values[index] = (char) (int) (encodedChars[offset + index] ^ 0x95a1922cfc81c602L)
                    ^ index * (0x95a1922cfc81c602L ^ charKey) ^ key;
            holder.index = index + 1;
        }
        char[] chars = new char[length];
        holder.index = 0;
        while (holder.index < length) {
            int index = holder.index;
            chars[index] = (char) (int) values[index];
            holder.index = index + 1;
        }
        String decoded = new String(chars);
        int round = decodeStep + 85;
        decodeTurn = round % 128;
        if (round % 2 == 0) {
            throw null;
        }
        out[0] = decoded;
    }

    public static ResponseVerifyFace parse(ResponseBody responseBody) {
        try {
            String data = responseBody.string();
            JSONObject rootObject = new JSONObject(data);
            // -1 is returned whenever the presence check fails, because the real value is read
            // only inside that branch.
            double confidence = -1.;

            char c = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            int offset = 32 - Drawable.resolveOpacity(0, 0);
            float maxVolume = AudioTrack.getMaxVolume();
            // The length is 11 minus the sign of maxVolume. For example, a positive maximum such
            // as 1.0 gives 10, zero gives 11, and a negative value gives 12.
            int length = 11 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            Object[] out = new Object[1];
            decode(c, offset, length, out);
            // has() guards the lookup, so a response without this key yields the default instead
            // of an exception.
            if (rootObject.has(((String) out[0]).intern())) {
                int step = callStep + 17;
                callTurn = step % 128;
                Object key;
                // The parity of callStep + 17 picks which set of decode arguments is used. For
                // example, callStep 1 gives 18, which is even, so the first set is used.
                if (step % 2 == 0) {
                    char c1 = (char) View.MeasureSpec.makeMeasureSpec(0, 1);
                    int offset1 = 88 / (ViewConfiguration.getMaximumDrawingCacheSize() * 86);
                    int length1 = 49 - TextUtils.lastIndexOf("", '2', 1);
                    Object[] out1 = new Object[1];
                    decode(c1, offset1, length1, out1);
                    key = out1[0];
                } else {
                    char c1 = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                    int offset1 = 32 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    int length1 = 9 - TextUtils.lastIndexOf("", '0', 0);
                    Object[] out1 = new Object[1];
                    decode(c1, offset1, length1, out1);
                    key = out1[0];
                }
                // getDouble throws JSONException if the second key is absent or not numeric, and
                // the catch below rethrows it unchanged.
                confidence = rootObject.getDouble(((String) key).intern());
            }

            ResponseVerifyFace face = new ResponseVerifyFace(confidence);
            int step = callTurn + 85;
            callStep = step % 128;
            if (step % 2 != 0) {
                // Trap: always throws ArithmeticException
                int trap = 8 / 0;
            }
            return face;
        } catch (Throwable th) {
            // IOException from reading and JSONException from parsing both reach the caller as
            // their original types.
            throw sneakyThrow(th);
        }
    }

    public double getConfidence() {
        int turn = callTurn;
        callStep = (turn + 21) % 128;
        // The stored value is copied to a local between two writes of callStep, and those writes
        // do not alter it.
        double confidence = this.confidence;
        int step = turn + 11;
        callStep = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return confidence;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        char c = (char) (TextUtils.indexOf("", "", 0) + 42562);
        int offset = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
        int length = ExpandableListView.getPackedPositionGroup(0L) + 32;
        Object[] out = new Object[1];
        decode(c, offset, length, out);
        // The output is the decoded prefix, then the confidence as Java prints a double (for
        // example -1.0), then a closing brace.
        String result = builder.append(((String) out[0]).intern()).append(confidence).append('}').toString();
        int step = callStep + 47;
        callTurn = step % 128;
        if (step % 2 == 0) {
            // Trap: always throws ArithmeticException
            int trap = 37 / 0;
        }
        return result;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast means the original throwable is thrown as it is; the RuntimeException
        // return type exists only so that callers can write a throw statement.
        throw (T) thrown;
    }
}
