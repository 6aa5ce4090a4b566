// Decoder state holder: fields and members its callers use, no decoding logic.
package com.codec.strings;

public final class BlockCipher {
    public int index;
    public int left;
    public int right;

    public static void reverseKeys(int[] keys) {
    }

    public static int roundFunction(int value) {
        return value;
    }
}
