// Decoder state holder: fields and members its callers use, no decoding logic.
package com.strings.codec;

public final class Decoder {
    public int index;
    public int previous;

    public static char[] keyStream(long key, char[] chars, int count) {
        return chars.clone();
    }
}
