// Decoder state holder: fields and members its callers use, no decoding logic.
package com.decoder.state;

public final class FeistelCipherState {
    public int index;
    public int left;
    public int right;

    public static void reverseKeys(int[] keys) {
    }

    public static int roundFunction(int value) {
        return value;
    }
}
