// Decoder state holder: fields and members its callers use, no decoding logic.
package com.protection.strings;

public final class FeistelState {
    public int position;
    public int left;
    public int right;

    public static void prepareSubkeys(int[] keys) {
    }

    public static int roundFunction(int value) {
        return value;
    }
}
