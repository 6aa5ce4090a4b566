// Decoder state holder: fields and members its callers use, no decoding logic.
package com.decoder.codec;

public final class CipherState {
    public int position;
    public int left;
    public int right;

    public static int roundFunction(int value) {
        return value;
    }

    public static void swapKeyOrder(int[] keys) {
    }
}
