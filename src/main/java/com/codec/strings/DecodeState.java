// Decoder state holder: fields and members its callers use, no decoding logic.
package com.codec.strings;

public final class DecodeState {
    public int index;
    public int offset;

    public static char[] transform(long key, char[] chars, int offset) {
        return chars;
    }
}
