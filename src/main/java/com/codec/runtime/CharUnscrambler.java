// Decoder state holder: fields and members its callers use, no decoding logic.
package com.codec.runtime;

public final class CharUnscrambler {
    public int index;
    public int offset;

    public static char[] unscramble(long key, char[] chars, int offset) {
        return chars;
    }
}
