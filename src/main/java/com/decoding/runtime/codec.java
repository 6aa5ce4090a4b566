// Decoder state holder: fields and members its callers use, no decoding logic.
package com.decoding.runtime;

public final class codec {
    public int position;
    public int index;

    public static char[] decodeChars(long key, char[] chars, int offset) {
        return chars.clone();
    }
}
