// Decoder state holder: fields and members its callers use, no decoding logic.
package com.strings.cipher;

public final class XorCipherState {
    public int index;
    public int left;
    public int offset;
    public int position;
    public int right;
    public int seed;

    public static char[] decode(long key, char[] chars, int count) {
        return chars.clone();
    }

    public static char[] transform(long key, char[] chars, int count) {
        return chars.clone();
    }
}
