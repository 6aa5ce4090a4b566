// Decoder state holder: fields and members its callers use, no decoding logic.
package com.decoder.cipher;

public final class CipherBlock {
    public int position;
    public int left;
    public int right;

    public static void expandKeys(int[] keys) {
    }

    public static int round(int value) {
        return value;
    }
}
