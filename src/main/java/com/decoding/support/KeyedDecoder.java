// Decoder state holder: fields and members its callers use, no decoding logic.
package com.decoding.support;

public final class KeyedDecoder {
    public int index;
    public int offset;

    public static char[] decode(long key, char[] chars, int offset) {
        return chars.clone();
    }
}
