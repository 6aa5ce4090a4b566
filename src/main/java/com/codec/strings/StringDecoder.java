// Decoder state holder: fields and members its callers use, no decoding logic.
package com.codec.strings;

public final class StringDecoder {
    public int index;
    public int offset;
    public int strings;

    public static char[] decode(long key, char[] chars, int count) {
        return chars.clone();
    }
}
