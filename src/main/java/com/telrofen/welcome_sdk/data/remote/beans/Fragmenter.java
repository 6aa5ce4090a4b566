/*
 * Wraps a single string value. Its only behaviour beyond holding the value is toString, which puts
 * a decoded prefix before the value and a closing brace after it. decodeString produces the prefix
 * from a keystream: two four-slot state arrays are seeded from str3 and str2 and stepped once per
 * output char, and each input char from str is XORed with the new state and with masked static
 * keys. The static int fields are counters advanced modulo 128.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.lorrivel.state.StreamCipherState;

public final class Fragmenter {
    private String value;

    private static int decodeState;
    private static int decodeIndex = 1;
    /**
     * The int, long and char keys are all XORed with the same 64-bit constant at the point of use.
     */
    private static int intKey = 1878946766;
    private static int counter;
    private static int stateIndex = 1;
    private static long longKey = -3332986128390261810L;

    private static char charKey = '\u0e7a';

    // Decodes str with a keystream seeded from str3, c, str2 and offset and stores the result in out[0].
    private static void decodeString(String str, char c, String str2, String str3, int offset, Object[] out) {
        int step = decodeIndex + 71;
        decodeState = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            char[] c1 = (char[]) ((str3 != null ? 82 : 0) != 0 ? str3.toCharArray() : str3);
            Object chars2;
            if (str2 != null) {
                int convertStep = decodeIndex + 81;
                decodeState = convertStep % 128;
                int convertParity = convertStep % 2;
                chars2 = str2.toCharArray();
                int doneStep = decodeIndex + 119;
                decodeState = doneStep % 128;
                int doneParity = doneStep % 2;
            } else {
                chars2 = str2;
            }
            char[] c2 = (char[]) chars2;
            Object chars3;
            if ((str != null ? 1 : 0) != 0) {
                int checkStep = decodeIndex + 71;
                decodeState = checkStep % 128;
                if ((checkStep % 2 != 0 ? 1 : 0) == 1) {
                    str.toCharArray();
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                chars3 = str.toCharArray();
            } else {
                chars3 = str;
            }
            char[] c3 = (char[]) chars3;
            StreamCipherState cryptoData = new StreamCipherState();
            int length = c1.length;
            char[] c4 = new char[length];
            int length1 = c2.length;
            char[] c5 = new char[length1];
            // The state works on copies, so c1 and c2 keep their original contents.
            System.arraycopy(c1, 0, c4, 0, length);
            System.arraycopy(c2, 0, c5, 0, length1);
            // c perturbs the first state slot and offset perturbs the third feed slot before any
            // output is made.
            c4[0] ^= c;
            c5[2] += (char) offset;
            int length2 = c3.length;
            char[] oneTime = new char[length2];
            cryptoData.index = 0;
            int loopStep = decodeState + 11;
            decodeIndex = loopStep % 128;
            int loopParity = loopStep % 2;
            while (true) {
                int index = cryptoData.index;
                if (index >= length2) {
                    break;
                }
                int roundStep = decodeIndex + 41;
                decodeState = roundStep % 128;
                int roundParity = roundStep % 2;
                // The state slots cycle modulo 4, so str3 and str2 need at least 4 chars each;
                // index 5, for example, reads slots 1 and 3 and writes slot 0.
                int feedIndex = (index + 2) % 4;
                int targetIndex = (index + 3) % 4;
                // The new slot value is the product-plus-feed modulo 65535, and its quotient is
                // kept as a carry in c5. The largest product, 65535 * 32718 + 65535, is
                // 2144239665, which still fits in an int.
                char lastChar = cryptoData.lastChar = (char) ((c4[index % 4] * 32718 + c5[feedIndex]) % 65535);
                c5[targetIndex] = (char) ((c4[targetIndex] * 32718 + c5[feedIndex]) / 65535);
                c4[targetIndex] = lastChar;
                // The XOR is done in long and then cast to int and char, so only the low 16 bits
                // reach the output char.
                oneTime[index] = (char) (int) (c3[index] ^ c4[targetIndex]
                        ^ (longKey ^ 0xd1bedac66ffe73ceL) ^ (int) (intKey ^ 0xd1bedac66ffe73ceL)
                        ^ (char) (int) (charKey ^ 0xd1bedac66ffe73ceL));
                index++;
                cryptoData.index = index;
            }
            out[0] = new String(oneTime);
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public Fragmenter(String str) {
        this.value = str;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // lastIndexOf on the empty string returns -1, so c is 61119.
        char c = (char) (TextUtils.lastIndexOf("", '0') + 61120);
        // Any scroll bar size below 256 shifts down to 0, so no offset is added.
        int offset = ViewConfiguration.getScrollBarSize() >> 8;
        Object[] decoded = new Object[1];
        decodeString("", c, "\0\0\0\0", "", offset, decoded);
        // The output is the decoded prefix, the value, and a closing brace.
        String s = builder.append(((String) decoded[0]).intern()).append(this.value).append('}').toString();
        int step = counter + 99;
        stateIndex = step % 128;
        int parity = step % 2;
        return s;
    }
}
