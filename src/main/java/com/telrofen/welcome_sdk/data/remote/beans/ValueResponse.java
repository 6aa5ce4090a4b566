/*
 * Holds one string value taken from a JSON response body. parse reads the body, builds the JSON
 * key with decode, and keeps the string stored under that key. toString builds a fixed prefix with
 * decode and then appends the value and a closing brace. decode reads only the static tables and
 * seeds that the static initializer sets, and class initialization always runs before parse or
 * toString can call it.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.decoder.state.CharDecodeState;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public final class ValueResponse {

    /**
     * Set once by the constructor and never changed; getValue and toString read it.
     */
    private String value;
    private static int rotatingIndexA;
    private static int rotatingIndexB;
    private static int cancelOffset;
    private static int offsetSeed;
    private static short[] shortTable;
    /**
     * Encoded entries read by decode; each entry is XORed with the same long constant and narrowed
     * to a byte before use, so only the constant's lowest byte matters.
     */
    private static byte[] byteTable;
    private static int phaseIndex;
    private static int indexSeed;
    private static int sequenceIndex;

    private ValueResponse(String value) {
        this.value = value;
    }

    /**
     * The body is read fully as text, so it is consumed here. Any failure, including a checked
     * IOException or JSONException, reaches the caller unchanged through rethrowUnchecked.
     */
    public static ValueResponse parse(ResponseBody responseBody) {
        try {
            String json = responseBody.string();
            JSONObject jsonObject = new JSONObject(json);
            // Every argument comes from a platform call with constant inputs, so the same key is
            // decoded on every call.
            int start = 289824174 - KeyEvent.getDeadChar(0, 0);
            float complexValue = TypedValue.complexToFloat(0);
            // The sign of complexValue is subtracted from -88, so a zero value gives a shift of
            // -88.
            short shift = (short) (-88 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1));
            int base = 944512218 - ExpandableListView.getPackedPositionGroup(0L);
            int lengthSeed = -107 - KeyEvent.keyCodeFromString("");
            byte mask = (byte) (-72 - TextUtils.lastIndexOf("", '0', 0, 0));
            Object[] result = new Object[1];
            ValueResponse.decode(start, shift, base, lengthSeed, mask, result);
            // getString throws JSONException when the key is missing, and that ends parse through
            // the catch below.
            String text = jsonObject.getString(((String) result[0]).intern());
            ValueResponse response = new ValueResponse(text);
            int counter = sequenceIndex + 7;
            phaseIndex = counter % 128;
            int parity = counter % 2;
            return response;
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns. The throw keyword only satisfies the compiler's flow
            // analysis.
            throw rethrowUnchecked(thrown);
        }
    }

    /*
     * Decodes an obfuscated string from the byte table (or the short table when no byte table is set)
     * and stores it in result[0].
     */
    private static void decode(int start, short shift, int base, int lengthSeed, byte mask, Object[] result) {
        CharDecodeState state = new CharDecodeState();
        StringBuilder builder = new StringBuilder();
        // A result of -1 is a signal: the real length is then read from the table entry at the
        // decoded indexSeed plus start.
        int length = lengthSeed + (int) (offsetSeed ^ 0x27f4af6aced378a0L);
        int lengthFromTable;
        if ((length == -1 ? 0 : 1) != 1) {
            lengthFromTable = 1;
        } else {
            lengthFromTable = 0;
        }
        if ((lengthFromTable != 0 ? 0 : 1) != 1) {
            byte[] table = byteTable;
            if (table != null) {
                int tableLength = table.length;
                byte[] decoded = new byte[tableLength];
                for (int position = 0; (position < tableLength ? 22 : 40) != 40; position++) {
                    // Narrowing to byte keeps only the low 8 bits of the XOR.
                    decoded[position] = (byte) (int) (table[position] ^ 0x27f4af6aced378a0L);
                }
                table = decoded;
            }
            if ((table != null ? 1 : 0) != 0) {
                length = (byte) ((byte) (int) (byteTable[(int) (indexSeed ^ 0x27f4af6aced378a0L) + start]
                        ^ 0x27f4af6aced378a0L) + (int) (offsetSeed ^ 0x27f4af6aced378a0L));
            } else {
                length = (short) ((short) (int) (shortTable[(int) (indexSeed
                        ^ 0x27f4af6aced378a0L) + start] ^ 0x27f4af6aced378a0L)
                        + (int) (offsetSeed ^ 0x27f4af6aced378a0L));
            }
        }
        // A length of zero or less leaves the builder empty, so result[0] becomes an empty string.
        if ((length > 0 ? 1 : 0) != 0) {
            // The index points at the last entry of the string, and the loop walks backward with
            // index--. The extra 1 applies when the length came from the table, so reading starts
            // just past that length entry.
            state.index = start + length - 2 + (int) (indexSeed ^ 0x27f4af6aced378a0L)
                    + (lengthFromTable != 0 ? 1 : 0);
            // The first char does not come from the table. It comes only from cancelOffset and
            // base.
            builder.append(state.current = (char) ((int) (cancelOffset ^ 0x27f4af6aced378a0L) + base));
            state.previous = state.current;
            byte[] table = byteTable;
            if ((table != null ? 0 : 1) == 0) {
                int counter = rotatingIndexB + 119;
                rotatingIndexA = counter % 128;
                int parity = counter % 2;
                int tableLength = table.length;
                byte[] decoded = new byte[tableLength];
                int position = 0;
                while ((position < tableLength ? 72 : 95) != 95) {
                    decoded[position] = (byte) (int) (table[position] ^ 0x27f4af6aced378a0L);
                    position++;
                    int nextCounter = rotatingIndexA + 59;
                    rotatingIndexB = nextCounter % 128;
                    int nextParity = nextCounter % 2;
                }
                table = decoded;
            }
            // The loop below XORs each raw byteTable entry itself, so the decoded copy only
            // decides which table is read.
            int useByteTable = table != null ? 1 : 0;
            state.count = 1;
            // Starting at 1 gives length-1 more table reads, so the output has length chars in
            // all; for example, a length of 3 reads two entries.
            while (state.count < length) {
                char previous;
                short step;
                if (useByteTable != 0) {
                    byte entry = (byte) (int) (byteTable[state.index--]
                            ^ 0x27f4af6aced378a0L);
                    previous = state.previous;
                    step = (byte) (entry + shift);
                } else {
                    short entry = (short) (int) (shortTable[state.index--]
                            ^ 0x27f4af6aced378a0L);
                    previous = state.previous;
                    step = (short) (entry + shift);
                }
                // Each char is the previous char plus (entry+shift)^mask. For example, previous 97
                // with a step of 2 gives 99.
                state.current = (char) (previous + (step ^ mask));
                builder.append(state.current);
                state.previous = state.current;
                state.count++;
            }
        }
        // result[0] is always set, even when the string is empty.
        result[0] = builder.toString();
    }

    public final String getValue() {
        int counter = phaseIndex + 87;
        int next = counter % 128;
        sequenceIndex = next;
        if ((counter % 2 != 0 ? 0 : 1) == 1) {
            String text = this.value;
            next += 39;
            phaseIndex = next % 128;
            int parity = next % 2;
            return text;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        int start = 289824145 - TextUtils.getOffsetAfter("", 0);
        short shift = (short) (4 - Color.green(0));
        int base = 944512192 - TextUtils.getOffsetBefore("", 0);
        int lengthSeed = View.combineMeasuredStates(0, 0) - 107;
        byte mask = (byte) (-125 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
        Object[] result = new Object[1];
        ValueResponse.decode(start, shift, base, lengthSeed, mask, result);
        String text = stringBuilder.append(((String) result[0]).intern()).append(this.value).append('}')
                .toString();
        int counter = phaseIndex + 31;
        sequenceIndex = counter % 128;
        if ((counter % 2 != 0 ? 69 : 13) != 13) {
            try {
                int quotient = 89 / 0;
                return text;
            } catch (Throwable e) {
                throw e;
            }
        }
        return text;
    }

    // Rethrows any throwable (including checked exceptions) without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler does not demand that
        // checked exceptions be declared. The cast is erased, so the original throwable is thrown
        // as it is.
        throw (T) thrown;
    }

    static {
        // Sets the table and seeds that decode reads; the JVM runs this before any static method
        // of the class.
        phaseIndex = 1;
        rotatingIndexA = 0;
        rotatingIndexB = 1;
        byteTable = new byte[]{19, -24, -40, 33, -46, 44, -39, -45, -36, -50, 42, -40, 33, -46, 44, -39, -45, -36, -38, 37, 57, -3, -51, 34, -40, -40, -38, 41, 44, 62, 62, -73, 4, -94, 63, 5, -78};
        offsetSeed = -825001782;
        cancelOffset = 157326130;
        sequenceIndex = 0;
        indexSeed = 543873743;
    }
}
