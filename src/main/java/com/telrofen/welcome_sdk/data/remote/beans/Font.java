/*
 * Holds one string value read from an HTTP response. fromResponse reads the whole body as text,
 * parses it as JSON and takes the string stored under a key decoded at run time. decodeString
 * works on chars in pairs: it splits each char into a row and a column by dividing by base, maps
 * the pair through the alphabet grid with shift or swap rules, and finally XORs every char with
 * 0x359a. toString wraps the value between a decoded prefix and a closing brace. The static int
 * fields are counters advanced modulo 128.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.text.TextUtils;

import com.lorrivel.state.PairCipherState;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public final class Font {
    private static int decodeState;
    private static int decodeIndex = 1;
    private static int stateValue;
    private static int stateIndex = 1;
    /**
     * The key is unmasked by an XOR with a 64-bit constant; its low 16 bits become base, the row
     * width of the alphabet grid.
     */
    private static char key = '\u9123';
    /**
     * The table is unmasked into a fresh array on each call, so this static array itself is never
     * changed.
     */
    private static char[] alphabet = {};
    /**
     * Holds whatever optString returned, which is the empty string when the key is absent.
     */
    private String value;

    // Decodes data with a digraph substitution over the alphabet table and stores the result in out[0].
    private static void decodeString(int length, String data, byte offset, Object[] out) {
        char[] c1 = (char[]) (data != null ? data.toCharArray() : data);
        PairCipherState cryptoData = new PairCipherState();
        char[] c2 = alphabet;
        if ((c2 != null ? 99 : 48) != 48) {
            int step = decodeIndex + 19;
            decodeState = step % 128;
            if (step % 2 != 0) {}
            int alphabetLength = c2.length;
            char[] unmasked = new char[alphabetLength];
            for (int i = 0; (i < alphabetLength ? 0 : 1) != 1; i++) {
                unmasked[i] = (char) (int) (c2[i] ^ 0x5000990411c79126L);
            }
            c2 = unmasked;
        }
        // A grid index is always row * base + column, with row = char / base and column = char %
        // base.
        char base = (char) (int) (key ^ 0x5000990411c79126L);
        char[] c5 = new char[length];
        int len;
        // With an odd length the last char has no partner and only has offset subtracted; for
        // example, length 3 gives len 2 and c5[2] = c1[2] - offset.
        if (length % 2 != 0) {
            len = length - 1;
            c5[len] = (char) (c1[len] - offset);
        } else {
            len = length;
        }
        if (len > 1) {
            cryptoData.index = 0;
            while (true) {
                int index = cryptoData.index;
                if ((index < len ? 0 : 1) != 0) {
                    break;
                }
                char charA = c1[index];
                cryptoData.charA = charA;
                char charB = c1[index + 1];
                cryptoData.charB = charB;
                // An identical pair skips the grid: both chars only have offset subtracted.
                if ((charA == charB ? 92 : 10) != 92) {
                    int quotientA = charA / base;
                    cryptoData.quotientA = quotientA;
                    int remainderA = charA % base;
                    cryptoData.remainderA = remainderA;
                    int quotientB = charB / base;
                    cryptoData.quotientB = quotientB;
                    int remainderB = charB % base;
                    cryptoData.remainderB = remainderB;
                    // Same row but different columns: each column moves back by one with
                    // wraparound, so with base 5 column 0 becomes 4.
                    if ((remainderA == remainderB ? 0 : 1) != 0) {
                        if (quotientA == quotientB) {
                            int shiftedA = cryptoData.remainderA = (remainderA + base - 1) % base;
                            int shiftedB = cryptoData.remainderB = (remainderB + base - 1) % base;
                            c5[index] = c2[quotientA * base + shiftedA];
                            c5[index + 1] = c2[quotientB * base + shiftedB];
                        } else {
                            // Different rows and columns: the two chars swap columns and keep
                            // their rows.
                            c5[index] = c2[quotientA * base + remainderB];
                            c5[index + 1] = c2[quotientB * base + remainderA];
                        }
                    } else {
                        int step = decodeIndex + 107;
                        decodeState = step % 128;
                        int parity = step % 2;
                        // Same column: each row moves back by one with wraparound, using the same
                        // (x + base - 1) % base rule.
                        int shiftedA = cryptoData.quotientA = (quotientA + base - 1) % base;
                        int shiftedB = cryptoData.quotientB = (quotientB + base - 1) % base;
                        c5[index] = c2[shiftedA * base + remainderA];
                        c5[index + 1] = c2[shiftedB * base + remainderB];
                    }
                } else {
                    int step = decodeState + 111;
                    decodeIndex = step % 128;
                    int parity = step % 2;
                    c5[index] = (char) (charA - offset);
                    c5[index + 1] = (char) (charB - offset);
                }
                index += 2;
                cryptoData.index = index;
                int step = decodeState + 75;
                decodeIndex = step % 128;
                int parity = step % 2;
            }
        }
        // The XOR runs over every output char, including an unpaired last char, and only after the
        // grid substitution.
        for (int i = 0; (i < length ? 85 : 66) == 85; i++) {
            c5[i] ^= 0x359a;
        }
        out[0] = new String(c5);
    }

    private Font(String str) {
        this.value = str;
    }

    public static Font fromResponse(ResponseBody response) {
        try {
            // ResponseBody.string reads the whole body and closes it, so the body cannot be read a
            // second time.
            String body = response.string();
            JSONObject json = new JSONObject(body);
            // Color.red(0) is 0, so the key is 3 chars long.
            int keyLength = 3 - Color.red(0);
            // The char is not found in the empty string, so lastIndexOf returns -1 and the offset
            // is 49.
            byte keyOffset = (byte) (48 - TextUtils.lastIndexOf("", '0', 0));
            Object[] decoded = new Object[1];
            decodeString(keyLength, "", keyOffset, decoded);
            String font = json.optString(((String) decoded[0]).intern());
            Font result = new Font(font);
            int step = stateIndex + 107;
            stateValue = step % 128;
            if ((step % 2 == 0 ? 1 : 0) == 1) {
                return result;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable th) {
            // An IOException from reading the body or a JSONException from parsing reaches the
            // caller unchanged and undeclared. sneakyThrow never returns; the throw keyword only
            // satisfies the compiler.
            throw sneakyThrow(th);
        }
    }

    public final String getValue() {
        int step = stateIndex + 31;
        int newState = stateValue = step % 128;
        int parity = step % 2;
        String result = this.value;
        int nextStep = newState + 63;
        stateIndex = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) == 0) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        int prefixLength = 34 - android.os.Process.getGidForName("");
        // For any pid below 2^22 the shift gives 0, so the offset is 57.
        byte prefixOffset = (byte) ((android.os.Process.myPid() >> 22) + 57);
        Object[] prefix = new Object[1];
        decodeString(prefixLength, "", prefixOffset, prefix);
        String s = builder.append(((String) prefix[0]).intern()).append(this.value).append('}').toString();
        int step = stateValue + 105;
        stateIndex = step % 128;
        int parity = step % 2;
        return s;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
