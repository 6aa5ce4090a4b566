// Decoder state holder: fields and members its callers use, no decoding logic.
package com.lorrivel.state;

public final class BlockCipherState {
    public int index;
    public int left;
    public int right;

    public static void reverseSubkeys(int[] keys) {
    }

    public static int roundFunction(int value) {
        return value;
    }
}
