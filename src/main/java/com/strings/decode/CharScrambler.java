// Decoder state holder: fields and members its callers use, no decoding logic.
package com.strings.decode;

public final class CharScrambler {
    public int offset;
    public int position;

    public static char[] unscramble(long key, char[] chars, int seed) {
        return chars;
    }
}
