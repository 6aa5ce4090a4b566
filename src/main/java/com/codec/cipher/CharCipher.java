// Decoder state holder: fields and members its callers use, no decoding logic.
package com.codec.cipher;

public final class CharCipher {
    public int index;
    public int offset;

    public static char[] transform(long key, char[] chars, int count) {
        return chars.clone();
    }

    public static char[] scramble(long key, char[] chars, int count) {
        return chars.clone();
    }
}
