// Decoder state holder: fields and members its callers use, no decoding logic.
package com.decoder.state;

public final class KeyedCipherState {
    public int index;
    public int position;

    public static char[] unmask(long key, char[] chars, int offset) {
        return chars.clone();
    }
}
