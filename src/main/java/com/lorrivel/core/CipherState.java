// Decoder state holder: fields and members its callers use, no decoding logic.
package com.lorrivel.core;

public final class CipherState {
    public int index;
    public int position;
    public int left;
    public int right;
    public char currentChar;

    public static void reverseKey(int[] keys) {
    }

    public static int feistel(int value) {
        return value;
    }

    public static void transformKey(int[] keys) {
    }

    public static int roundFunction(int value) {
        return value;
    }
}
