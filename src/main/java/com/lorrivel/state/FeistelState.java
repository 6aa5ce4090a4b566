// Decoder state holder: fields and members its callers use, no decoding logic.
package com.lorrivel.state;

public final class FeistelState {
    public int index;
    public int left;
    public int right;

    public static int roundFunction(int value) {
        return value;
    }

    public static void transformKeys(int[] keys) {
    }
}
