// Decoder state holder: fields and members its callers use, no decoding logic.
package com.decoder.engine;

public final class codec {
    public int index;
    public int step;

    public static char[] expandKey(long key, char[] chars, int offset) {
        return chars.clone();
    }
}
