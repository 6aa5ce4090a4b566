// Decoder state holder: fields and members its callers use, no decoding logic.
package com.strings.cipher;

public final class Buffer {
    public int index;
    public int position;

    public static char[] transform(long key, char[] chars, int count) {
        return chars.clone();
    }
}
