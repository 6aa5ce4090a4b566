/*
 * Wraps one string taken from a JSON response body. fromResponse reads and parses the body,
 * obtains a key name from decodeString and keeps the string stored under that key. toString
 * appends another decodeString result, the value and a closing brace. decodeString updates one
 * slot of a four-slot char state per input char and XORs it, together with the static key fields,
 * into that char, handing the text back through a one-element array. Static counters stepped
 * modulo 128 on each call are shared by all instances.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;

import com.codec.state.CipherState;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public final class JsonPayload {
    private String value;
    private static int offsetA = 0;
    private static int offsetB = 1;
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static char keyChar = (char) 8886;
    private static int keyInt = 1878946766;
    private static long keyLong = -3332986128390261810L;

    private JsonPayload(String value) {
        this.value = value;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeString(String encoded, char seed, String multiplierSource, String stateSource, int shift, Object[] result) {
        int entryCounter = cursorA + 95;
        cursorB = entryCounter % 128;
        char[] stateChars = stateSource != null ? stateSource.toCharArray() : null;
        char[] multiplierChars = multiplierSource != null ? multiplierSource.toCharArray() : null;
        char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
        // cipherState carries the loop index and the most recently generated value between rounds.
        CipherState cipherState = new CipherState();
        char[] state = new char[stateChars.length];
        char[] multipliers = new char[multiplierChars.length];
        System.arraycopy(stateChars, 0, state, 0, stateChars.length);
        System.arraycopy(multiplierChars, 0, multipliers, 0, multiplierChars.length);
        // Seed alters state slot 0 and shift alters multiplier slot 2, so the same inputs decode
        // differently for different seed and shift values.
        state[0] ^= seed;
        multipliers[2] += (char) shift;
        char[] decoded = new char[encodedChars.length];
        cipherState.index = 0;
        while (true) {
            int index = cipherState.index;
            if (index >= decoded.length) {
                break;
            }
            int loopCounter = cursorB + 55;
            cursorA = loopCounter % 128;
            // Slots are chosen by index modulo 4: index 0 reads state[0] and multipliers[2] and
            // writes slot 3, index 1 reads state[1] and multipliers[3] and writes slot 0.
            int multiplierSlot = (index + 2) % 4;
            int nextSlot = (index + 3) % 4;
            char next = cipherState.current = (char) ((state[index % 4] * 32718 + multipliers[multiplierSlot]) % 65535);
            multipliers[nextSlot] = (char) ((state[nextSlot] * 32718 + multipliers[multiplierSlot]) / 65535);
            state[nextSlot] = next;
            // Each output char is the input char XORed with the state value just written and the
            // key terms, truncated to 16 bits by the char cast.
            decoded[index] = (char) (int) (encodedChars[index] ^ state[nextSlot]
                    ^ (keyLong ^ 0xd1bedac66ffe73ceL)
                    ^ (int) (keyInt ^ 0xd1bedac66ffe73ceL)
                    ^ (char) (int) (keyChar ^ 0xd1bedac66ffe73ceL));
            index++;
            cipherState.index = index;
        }
        String decodedString = new String(decoded);
        int exitCounter = cursorB + 55;
        cursorA = exitCounter % 128;
        if (exitCounter % 2 == 0) {
            result[0] = decodedString;
            return;
        }
        throw new NullPointerException();
    }

    public static JsonPayload fromResponse(ResponseBody responseBody) {
        try {
            // string() reads the whole body into memory and consumes it, so the caller cannot read
            // the body again.
            String body = responseBody.string();
            JSONObject json = new JSONObject(body);
            char seed = (char) (56618 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
            long threadTime = SystemClock.currentThreadTimeMillis();
            // The three-way comparison yields -1, 0 or 1; a thread time of 500 gives 1, so shift
            // is -249144128.
            int shift = -249144127 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
            Object[] decodedKey = new Object[1];
            decodeString("", seed, "\0\0\0\0", "", shift, decodedKey);
            // getString throws JSONException when the key is absent, and the catch below rethrows
            // it unchanged.
            String text = json.getString(((String) decodedKey[0]).intern());
            JsonPayload jsonPayload = new JsonPayload(text);
            int counter = offsetA + 93;
            offsetB = counter % 128;
            if (counter % 2 != 0) {
                return jsonPayload;
            }
            throw new NullPointerException();
        } catch (Throwable thrown) {
            // Any failure, including an IOException from reading the body, propagates as-is; the
            // leading throw only tells the compiler the block ends here.
            throw sneakyThrow(thrown);
        }
    }

    public final String getValue() {
        int counter = offsetB + 39;
        offsetA = counter % 128;
        if (counter % 2 != 0) {
            throw new ArithmeticException("divide by zero");
        }
        return this.value;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        char seed = (char) (View.resolveSizeAndState(0, 0, 0) + 15098);
        int shift = ViewConfiguration.getEdgeSlop() >> 16;
        Object[] decodedPrefix = new Object[1];
        decodeString("", seed, "\0\0\0\0", "", shift, decodedPrefix);
        String text = builder.append(((String) decodedPrefix[0]).intern()).append(value).append('}').toString();
        int counter = offsetB + 47;
        offsetA = counter % 128;
        if (counter % 2 == 0) {
            return text;
        }
        throw new NullPointerException();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so a checked Throwable is thrown at runtime while
        // callers see no throws clause.
        throw (T) thrown;
    }
}
