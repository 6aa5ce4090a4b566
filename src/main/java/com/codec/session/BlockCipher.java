// Decoder state holder: fields and members its callers use, no decoding logic.
package com.codec.session;

public final class BlockCipher {
    public int blockIndex;
    public int left;
    public int right;

    public static void expandKey(int[] keys) {
    }

    public static int roundFunction(int value) {
        return value;
    }
}
