// Decoder state holder: fields and members its callers use, no decoding logic.
package com.codec.strings;

public final class XorDecoderState {
    public int offset;
    public int position;

    public static char[] prepare(long key, char[] chars, int count) {
        return chars.clone();
    }
}
