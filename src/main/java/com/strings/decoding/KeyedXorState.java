// Decoder state holder: fields and members its callers use, no decoding logic.
package com.strings.decoding;

public final class KeyedXorState {
    public int offset;
    public int position;

    public static char[] transform(long key, char[] chars, int count) {
        return chars.clone();
    }
}
