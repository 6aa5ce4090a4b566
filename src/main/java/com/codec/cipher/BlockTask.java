// Decoder state holder: fields and members its callers use, no decoding logic.
package com.codec.cipher;

public final class BlockTask {
    public int roundIndex;
    public int left;
    public int right;

    public static void expandKey(int[] keys) {
    }

    public static int mix(int value) {
        return value;
    }
}
