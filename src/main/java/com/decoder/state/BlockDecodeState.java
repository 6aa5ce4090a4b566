// Decoder state holder: fields and members its callers use, no decoding logic.
package com.decoder.state;

public final class BlockDecodeState {
    public int left;
    public int position;
    public int right;

    public static void reorderKeys(int[] keys) {
    }

    public static int roundFunction(int value) {
        return value;
    }
}
