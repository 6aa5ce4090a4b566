// Decoder state holder: fields and members its callers use, no decoding logic.
package com.codec.cipher;

public final class CipherState {
    public int index;
    public int position;
    public int left;
    public int right;
    public int key;

    public static void expandKey(int[] keys) {
    }

    public static int mix(int value) {
        return value;
    }

    public static void permuteKey(int[] keys) {
    }

    public static int roundFunction(int value) {
        return value;
    }

    public static char[] transform(long key, char[] chars, int offset) {
        return chars.clone();
    }
}
