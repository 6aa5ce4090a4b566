// Decoder state holder: fields and members its callers use, no decoding logic.
package com.decode.cipher;

public final class BlockState {
    public int index;
    public int left;
    public int right;

    public static int mix(int value) {
        return value;
    }

    public static void scheduleKeys(int[] keys) {
    }
}
