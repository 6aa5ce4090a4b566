// Decoder state holder: fields and members its callers use, no decoding logic.
package com.codec.support;

public final class KeyState {
    public int index;
    public int keyFieldName;

    public static char[] transform(long key, char[] chars, int offset) {
        return chars.clone();
    }
}
