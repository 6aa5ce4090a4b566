// Decoder state holder: fields and members its callers use, no decoding logic.
package com.decoding.strings;

public final class Decoder {

    public static char[] decode(long key, char[] chars, int count) {
        return chars.clone();
    }
}
