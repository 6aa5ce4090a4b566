// Decoder state holder: fields and members its callers use, no decoding logic.
package com.obfuscation.strings;

public final class CipherBlock {
    public int left;
    public int position;
    public int right;

    public static void prepareKeys(int[] keys) {
    }

    public static int transform(int value) {
        return value;
    }
}
