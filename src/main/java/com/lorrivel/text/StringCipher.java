// Decoder state holder: fields and members its callers use, no decoding logic.
package com.lorrivel.text;

public final class StringCipher {
    public int position;
    public int index;

    public static char[] prepare(long key, char[] chars, int offset) {
        return chars.clone();
    }
}
