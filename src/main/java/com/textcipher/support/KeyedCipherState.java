// Decoder state holder: fields and members its callers use, no decoding logic.
package com.textcipher.support;

public final class KeyedCipherState {
    public int index;
    public int offset;

    public static char[] prepare(long key, char[] chars, int count) {
        return chars.clone();
    }
}
