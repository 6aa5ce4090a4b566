// Decoder state holder: fields and members its callers use, no decoding logic.
package com.lorrivel.state;

public final class BlockState {
    public int count;
    public char current;
    public int left;
    public int position;
    public char previous;
    public int right;

    public static void reverseKeys(int[] keys) {
    }

    public static int roundFunction(int value) {
        return value;
    }
}
