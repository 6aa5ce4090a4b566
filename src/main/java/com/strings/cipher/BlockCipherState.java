// Decoder state holder: fields and members its callers use, no decoding logic.
package com.strings.cipher;

public final class BlockCipherState {
    public int index;
    public int left;
    public int position;
    public int right;

    public static void reverse(int[] keys) {
    }

    public static int roundFunction(int value) {
        return value;
    }
}
