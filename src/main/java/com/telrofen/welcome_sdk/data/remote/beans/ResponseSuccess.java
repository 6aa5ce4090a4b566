/*
 * Reads a boolean flag from a JSON object in an HTTP response body. parse decodes a key name with
 * decode and fetches it with getBoolean, which throws if the key is missing or cannot be read as a
 * boolean. toString decodes a prefix in the same way and appends the flag and a closing brace.
 * decode undoes a 16-round pair transform that uses four static key chars. The static counters are
 * shared by all instances and calls, and setSuccess is the only method that changes the flag.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.os.Process;
import android.view.ViewConfiguration;

import androidx.annotation.Keep;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import com.strings.decoder.CharCursor;

/**
 * Represents a generic success/failure response
 */
@Keep
public class ResponseSuccess {

    // Counter state; its parity decides whether a trap branch throws.
    private static int decodeStep;
    private static int decodeTurn = 1;
    private static int callStep;
    /**
     * Each of key0 to key3 is XORed with the same long constant and narrowed to a char before it
     * is used as a round key.
     */
    private static char key1 = '\u4c44';
    private static char key0 = '\u153c';
    private static char key2 = '\uc428';
    private static char key3 = '\u03df';
    private static int callTurn = 1;

    private boolean success;

    public ResponseSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Decodes the character pairs of {@code input} and stores the first {@code length} characters in {@code out[0]}.
     */
    private static void decode(String input, int length, Object[] out) {
        int step = decodeStep + 103;
        int turn = step % 128;
        decodeTurn = turn;
        char[] encoded;
        if (step % 2 == 0) {
            // Trap: always throws ArithmeticException
            int trap = 81 / 0;
        }
        if (input == null) {
            encoded = null;
        } else {
            turn += 29;
            decodeStep = turn % 128;
            if (turn % 2 != 0) {
                input.toCharArray();
                throw null;
            }
            encoded = input.toCharArray();
        }
        // The cursor advances two chars at a time, so the input must have an even length;
        // otherwise reading position + 1 goes past the end of the array.
        CharCursor charCursor = new CharCursor();
        char[] decoded = new char[encoded.length];
        charCursor.pos = 0;
        char[] pair = new char[2];
        while (charCursor.pos < encoded.length) {
            int currentTurn = decodeTurn;
            decodeStep = (currentTurn + 113) % 128;
            int position = charCursor.pos;
            pair[0] = encoded[position];
            pair[1] = encoded[position + 1];
            // The running sum starts at 58224 and drops by 40503 each round, so over 16 rounds it
            // steps back through the values a matching forward transform would use.
            int sum = 58224;
            decodeStep = (currentTurn + 15) % 128;
            for (int round = 0; round < 16; round++) {
                decodeStep = (decodeTurn + 21) % 128;
                // The second char is updated from the first using shifts by 4 and 5 and two keys.
                // The compound -= narrows the result, so all arithmetic wraps to 16 bits.
                pair[1] -= pair[0] + sum ^ (pair[0] << 4) + (char) (int) (key0 ^ 0x107b8f45b324e846L)
                        ^ (pair[0] >>> 5) + (char) (int) (key1 ^ 0x107b8f45b324e846L);
                // The first char is then updated from the new second char with the other two keys;
                // this order is the reverse of the forward transform.
                pair[0] -= pair[1] + sum ^ (pair[1] << 4) + (char) (int) (key2 ^ 0x107b8f45b324e846L)
                        ^ (pair[1] >>> 5) + (char) (int) (key3 ^ 0x107b8f45b324e846L);
                sum -= 40503;
            }
            decoded[position] = pair[0];
            decoded[position + 1] = pair[1];
            charCursor.pos = position + 2;
        }
        // Only the first length chars are kept, so any padding after them is dropped; length must
        // not exceed the decoded size.
        out[0] = new String(decoded, 0, length);
    }

    public static ResponseSuccess parse(final ResponseBody responseBody) {
        try {
            String json = responseBody.string();

            JSONObject rootObject = new JSONObject(json);

            Object[] out = new Object[1];
            decode("", Process.getGidForName("") + 8, out);
            // getBoolean also accepts the strings "true" and "false". Any other value throws
            // JSONException, which the catch rethrows.
            final boolean success = rootObject.getBoolean(((String) out[0]).intern());

            ResponseSuccess response = new ResponseSuccess(success);
            callTurn = (callStep + 51) % 128;
            return response;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public boolean isSuccess() {
        int step = callStep;
        callTurn = (step + 69) % 128;
        // The flag is read between two counter writes, and neither write changes the value
        // returned.
        boolean success = this.success;
        callTurn = (step + 27) % 128;
        return success;
    }

    public void setSuccess(boolean success) {
        int step = (callTurn + 51) % 128;
        callStep = step;
        this.success = success;
        int turn = step + 27;
        callTurn = turn % 128;
        if (turn % 2 == 0) {
            // Trap: always throws ArithmeticException
            int trap = 2 / 0;
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        Object[] out = new Object[1];
        decode("", (ViewConfiguration.getPressedStateDuration() >> 16) + 24, out);
        // The result is the decoded prefix, then "true" or "false", then a closing brace.
        String result = builder.append(((String) out[0]).intern()).append(success).append('}').toString();
        callStep = (callTurn + 65) % 128;
        return result;
    }

    /**
     * This generic rethrow lets checked exceptions escape parse without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
