// Decoder state holder: fields and members its callers use, no decoding logic.
package com.codec.state;

public final class CharXorState {
    public int index;
    public int offset;

    public static char[] transform(long key, char[] chars, int offset) {
        return chars.clone();
    }
}
