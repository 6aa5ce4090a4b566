// Decoder state holder: fields and members its callers use, no decoding logic.
package com.codec.state;

public final class CommandPacket {
    public int index;
    public int left;
    public int right;

    public static void transformKeys(int[] keys) {
    }

    public static int roundFunction(int value) {
        return value;
    }
}
