// Decoder state holder: fields and members its callers use, no decoding logic.
package com.strings.codec;

public final class CharDecoder {
    public int position;
    public int shift;

    public static char[] prepare(long key, char[] chars, int count) {
        return chars.clone();
    }
}
