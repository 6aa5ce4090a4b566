// Decoder state holder: fields and members its callers use, no decoding logic.
package com.codec.cipher;

public final class BlockCipher {
    public int index;
    public int left;
    public int right;

    public static void expandKey(int[] keys) {
    }

    public static int round(int value) {
        return value;
    }
}
