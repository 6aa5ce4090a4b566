/*
 * XORs value into each byte of data whose index bit is set in mask.
 */
package com.d.e;

public class XorMask {
    public static void applyMask(byte[] data, byte value, long mask) {
        for (int i = 0; i < data.length; i++) {
            if (((1L << i) & mask) != 0) {
                data[i] ^= value;
            }
        }
    }
}
