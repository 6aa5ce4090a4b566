/*
 * Lowercases a string, tests whether it contains a keyword produced by decode, and returns one of
 * two other decoded strings depending on the answer, all of them interned; a null input skips the
 * test and takes the second answer. decode turns a char array into text by running rounds shaped
 * like TEA decryption on each pair of 16-bit chars, with four key chars kept in masked form. The
 * shared counters only steer branches through their parity.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.media.AudioTrack;
import android.view.ViewConfiguration;

import com.obfuscation.strings.PairDecodeState;

public final class KeywordResolver {
    private static int cursorA;
    private static int cursorB = 1;
    private static char keyPart3 = '\ud4fa';
    private static int randomState;
    private static char keyPart0 = '\ua288';
    private static char keyPart1 = '\u7478';
    private static char keyPart2 = '\ua05d';
    private static int signalIndex = 1;

    // Returns one decoded value if the input contains the decoded keyword, another one otherwise.
    public static String resolve(String value) {
        int step = randomState + 45;
        signalIndex = step % 128;
        matched: {
            if (step % 2 == 0) {
                try {
                    int quotient = 26 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (value == null) {
                    break matched;
                }
            } else if ((value != null ? 0 : 1) != 0) {
                break matched;
            }
            String lower = value.toLowerCase();
            float minVolume = AudioTrack.getMinVolume();
            // The sign of the minimum volume is added to 3: a minimum of 0 asks for 3 decoded
            // chars, a positive one for 4 and a negative one for 2.
            int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 3;
            Object[] out = new Object[1];
            decode("", length, out);
            if ((lower.contains(((String) out[0]).intern()) ? 66 : 91) == 66) {
                int next = randomState + 91;
                signalIndex = next % 128;
                Object result;
                if ((next % 2 == 0 ? 95 : 15) != 15) {
                    // Java masks an int shift count to its low 5 bits, so shifting left by 88
                    // shifts by 24, leaving those 5 bits zero; 3 is then shifted by 0 and
                    // resultLength is 3 for every fling velocity.
                    int resultLength = 3 >> (ViewConfiguration.getMinimumFlingVelocity() << 88);
                    Object[] resultOut = new Object[1];
                    decode("", resultLength, resultOut);
                    result = resultOut[0];
                } else {
                    // For any minimum fling velocity below 65536 the shift gives 0, so the length
                    // is 3, the same as the other branch.
                    int resultLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 3;
                    Object[] resultOut = new Object[1];
                    decode("", resultLength, resultOut);
                    result = resultOut[0];
                }
                return ((String) result).intern();
            }
        }
        // The scroll delay shifted right by 16 is 0 for delays below 65536, so the fallback asks
        // for 5 chars.
        int length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5;
        Object[] out = new Object[1];
        decode("", length, out);
        String fallback = ((String) out[0]).intern();
        int next = signalIndex + 123;
        randomState = next % 128;
        if (next % 2 == 0) {
            return fallback;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes pairs of chars with 16 rounds each and stores the first length chars in out[0].
    private static void decode(String input, int length, Object[] out) {
        int state = cursorB;
        int step = state + 85;
        cursorA = step % 128;
        int parity = step % 2;
        Object source;
        if (input != null) {
            state += 17;
            cursorA = state % 128;
            int stateParity = state % 2;
            source = input.toCharArray();
        } else {
            source = input;
        }
        char[] encoded = (char[]) source;
        PairDecodeState decodeState = new PairDecodeState();
        // The input must have even length: each pass reads two chars, and with an odd length the
        // second read runs past the end.
        char[] decoded = new char[encoded.length];
        decodeState.position = 0;
        char[] pair = new char[2];
        while (true) {
            int position = decodeState.position;
            if (position >= encoded.length) {
                break;
            }
            pair[0] = encoded[position];
            position++;
            pair[1] = encoded[position];
            // sum starts at 58224 and drops by 40503 in each of the 16 rounds; each compound -= on
            // a char narrows its result back to 16 bits, so both halves stay in char range
            // whatever the int arithmetic yields.
            int sum = 58224;
            int next = cursorA + 33;
            cursorB = next % 128;
            int nextParity = next % 2;
            for (int round = 0; (round < 16 ? 0 : 1) == 0; round++) {
                // Because + binds tighter than ^, each update is (a + sum) ^ ((a << 4) + k) ^ ((a
                // >>> 5) + k'), where each key char is the low 16 bits of its field XORed with the
                // constant; the second half is undone before the first.
                pair[1] -= pair[0] + sum ^ (pair[0] << 4) + (char) (int) (keyPart0 ^ 0x107b8f45b324e846L)
                        ^ (pair[0] >>> 5) + (char) (int) (keyPart1 ^ 0x107b8f45b324e846L);
                pair[0] -= pair[1] + sum ^ (pair[1] << 4) + (char) (int) (keyPart2 ^ 0x107b8f45b324e846L)
                        ^ (pair[1] >>> 5) + (char) (int) (keyPart3 ^ 0x107b8f45b324e846L);
                sum -= 40503;
            }
            int current = decodeState.position;
            decoded[current] = pair[0];
            decoded[current + 1] = pair[1];
            decodeState.position = current + 2;
            int after = cursorB + 69;
            cursorA = after % 128;
            int afterParity = after % 2;
        }
        // length must not exceed the input length, or the String constructor throws
        // StringIndexOutOfBoundsException; decoded chars beyond length are dropped.
        out[0] = new String(decoded, 0, length);
    }
}
