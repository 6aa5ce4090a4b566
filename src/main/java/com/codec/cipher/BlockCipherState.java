// Decoder state holder: fields and members its callers use, no decoding logic.
package com.codec.cipher;

public final class BlockCipherState {
    public int left;
    public int position;
    public int right;

    public static void keySchedule(int[] keys) {
    }

    public static int mix(int value) {
        return value;
    }
}
