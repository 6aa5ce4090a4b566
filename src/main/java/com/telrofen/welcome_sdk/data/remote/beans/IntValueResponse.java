/*
 * Wraps one integer read from a JSON response body. parse builds a JSONObject from the body, has
 * decrypt rebuild the member name into out[0], and reads that member as an int. toString asks
 * decrypt for a text prefix in the same way, then appends the value and a closing brace. Both
 * callers intern the string they get back. Any Throwable raised along the way, checked or not,
 * leaves through rethrow without being wrapped.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.os.SystemClock;

import com.decoder.state.CharDecodeState;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public final class IntValueResponse {

    /**
     * Set only by the constructor, and parse is the only code that calls it.
     */
    private int value;
    private IntValueResponse(int value) {
        this.value = value;
    }

    /**
     * string() reads the whole ResponseBody, so each body can be parsed only once. Non-JSON text
     * or a missing member makes JSONObject throw, and that exception reaches the caller unchanged.
     */
    public static IntValueResponse parse(ResponseBody bodyResponse) {
        try {
            JSONObject body = new JSONObject(bodyResponse.string());
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // elapsedRealtime counts milliseconds since boot and is positive on a running device,
            // so the sign term is 1 and shift is 127, the same value toString passes.
            int shift = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 126;
            Object[] out = new Object[1];
            decrypt(null, null, shift, "", out);
            IntValueResponse response = new IntValueResponse(body.getInt(((String) out[0]).intern()));
            // counter is never assigned in this class, so next is always 91. Since 91 % 2 is 1,
            // the ternary yields 22 and the response is returned.
            int next = counter + 91;
            slot = next % 128;
            if ((next % 2 == 0 ? 80 : 22) == 22) {
                return response;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable thrown) {
            // T is inferred as RuntimeException here, so checked JSON and I/O exceptions pass
            // through without a throws clause.
            throw rethrow(thrown);
        }
    }

    public final int getValue() {
        // With counter fixed at 0, check is 69, which is odd, so the ternary gives 93 and value is
        // returned.
        int counter = IntValueResponse.counter;
        int next = counter + 111;
        slot = next % 128;
        int parity = next % 2;
        int result = value;
        int check = counter + 69;
        slot = check % 128;
        if ((check % 2 == 0 ? 21 : 93) != 21) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Color.red(0) takes the red byte of colour 0, which is 0, so shift is 127, matching what
        // parse passes on a running device.
        int shift = Color.red(0) + 127;
        Object[] out = new Object[1];
        decrypt(null, null, shift, "", out);
        // The result is the decoded prefix, then the value in decimal, then '}'.
        String result = builder.append(((String) out[0]).intern()).append(value).append('}').toString();
        // next is 109, which is odd, so the ternary gives 32 and the result is returned below.
        int next = counter + 109;
        slot = next % 128;
        if ((next % 2 == 0 ? 49 : 32) != 32) {
            try {
                int quotient = 32 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    private static boolean useCharSource = true;
    private static boolean useBytes = true;
    /**
     * Only read in this class, so its initial 0 fixes the branch taken in parse, getValue and
     * toString.
     */
    private static int counter;
    private static int xorKey = -1916633615;
    private static int slot = 1;
    private static int opIndexB = 1;
    /**
     * Never written in this class, so every opIndexA + n in decrypt starts from 0 and takes the
     * same branch on each call.
     */
    private static int opIndexA;
    /**
     * decrypt looks up entries of this table by shifted source values. It works on a decoded local
     * copy and leaves the field unchanged.
     */
    private static char[] keyTable = {};

    // Decodes an obfuscated string from one of the given sources and stores it in out[0].
    private static void decrypt(int[] codes, String chars, int shift, String bytesSource, Object[] out) {
        try {
            Object source = bytesSource;
            // With opIndexA at 0, next is 25, which is odd, so the ternary gives 72 and the
            // decoding branch runs.
            int next = opIndexA + 25;
            opIndexB = next % 128;
            if ((next % 2 == 0 ? 94 : 72) != 94) {
                // A null source stays null, so only the source the chosen branch reads has to be
                // present.
                byte[] bytes = (byte[]) ((bytesSource != null ? 59 : 13) != 13 ? bytesSource.getBytes("") : source);
                char[] charSource = (char[]) ((chars != null ? 19 : 99) != 99 ? chars.toCharArray() : chars);
                CharDecodeState state = new CharDecodeState();
                char[] keyTable = IntValueResponse.keyTable;
                if (keyTable != null) {
                    int length = keyTable.length;
                    char[] decodedTable = new char[length];
                    int index = 0;
                    while ((index < length ? 1 : 0) == 1) {
                        // The cast to char keeps only the low 16 bits of the XOR with the long
                        // constant, so each entry is flipped by a 16-bit mask.
                        decodedTable[index] = (char) (int) (keyTable[index] ^ 0x6168cde68dc27de5L);
                        index++;
                        int step = opIndexA + 53;
                        opIndexB = step % 128;
                        int parity = step % 2;
                    }
                    keyTable = decodedTable;
                }
                // The int cast keeps the low 32 bits of the XOR. key is then subtracted from every
                // table entry looked up below.
                int key = (int) (0x6168cde68dc27de5L ^ xorKey);
                // When useBytes is true the byte source is read. Otherwise useCharSource chooses
                // between chars and codes.
                if ((IntValueResponse.useBytes ? 0 : 1) != 0) {
                    if (IntValueResponse.useCharSource) {
                        int step = opIndexA + 57;
                        opIndexB = step % 128;
                        int parity = step % 2;
                        char[] result = new char[state.length = charSource.length];
                        state.index = 0;
                        while (true) {
                            int index = state.index;
                            int end = state.length;
                            if (index >= end) {
                                break;
                            }
                            int branch = opIndexA + 83;
                            opIndexB = branch % 128;
                            // branch is 83 here, which is odd, so the else path runs. end-- makes
                            // end the last index, and end - index walks the source backwards. For
                            // a length of 3, outputs 0, 1 and 2 read source positions 2, 1 and 0.
                            if (branch % 2 == 0) {
                                end += 0;
                                result[index] = (char) (keyTable[charSource[end >>> index] >> shift]
                                        >>> key);
                                index >>= 1;
                            } else {
                                end--;
                                result[index] = (char) (keyTable[charSource[end - index] - shift]
                                        - key);
                                index++;
                            }
                            // The loop reads index and length back from state on every round, so
                            // the updated index must be stored here.
                            state.index = index;
                        }
                        out[0] = new String(result);
                        return;
                    }
                    // The codes path uses the same reverse walk and subtracts shift before the
                    // table lookup.
                    char[] result = new char[state.length = codes.length];
                    state.index = 0;
                    while (true) {
                        int index = state.index;
                        int end = state.length;
                        if ((index < end ? 94 : 18) == 18) {
                            break;
                        }
                        int step = opIndexA + 73;
                        opIndexB = step % 128;
                        int parity = step % 2;
                        end--;
                        result[index] = (char) (keyTable[codes[end - index] - shift] - key);
                        index++;
                        state.index = index;
                    }
                    out[0] = new String(result);
                    return;
                }
                char[] result = new char[state.length = bytes.length];
                state.index = 0;
                while (true) {
                    int index = state.index;
                    int end = state.length;
                    if ((index < end ? 0 : 1) == 1) {
                        break;
                    }
                    end--;
                    // Unlike the char and codes paths, the byte path adds shift to each signed
                    // byte before the lookup.
                    result[index] = (char) (keyTable[bytes[end - index] + shift] - key);
                    index++;
                    state.index = index;
                }
                out[0] = new String(result);
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to T erases at runtime, so any Throwable is rethrown as it is. The
     * declared RuntimeException return lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
