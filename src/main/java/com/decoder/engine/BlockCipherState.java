// Decoder state holder: fields and members its callers use, no decoding logic.
package com.decoder.engine;

public final class BlockCipherState {
    public int first;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int left;
    public int right;
    public int second;
    public int secondColumn;
    public int secondRow;

    public static void permuteKey(int[] keys) {
    }

    public static int roundFunction(int value) {
        return value;
    }
}
