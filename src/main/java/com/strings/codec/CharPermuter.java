// Decoder state holder: fields and members its callers use, no decoding logic.
package com.strings.codec;

public final class CharPermuter {
    public int index;
    public int offset;

    public static char[] permute(long key, char[] chars, int count) {
        return chars.clone();
    }
}
