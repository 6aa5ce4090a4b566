// Decoder state holder: fields and members its callers use, no decoding logic.
package com.decoder.codec;

public final class DecodeState {
    public int delta;
    public int length;
    public int position;

    public static char[] decode(long key, char[] chars, int count) {
        return chars.clone();
    }
}
