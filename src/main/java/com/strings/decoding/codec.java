// Decoder state holder: fields and members its callers use, no decoding logic.
package com.strings.decoding;

public final class codec {
    public int position;
    public int index;

    public static char[] decode(long key, char[] chars, int offset) {
        return chars;
    }
}
