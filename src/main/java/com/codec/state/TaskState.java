// Decoder state holder: fields and members its callers use, no decoding logic.
package com.codec.state;

public final class TaskState {
    public int index;
    public int left;
    public int right;

    public static void expand(int[] keys) {
    }

    public static int mix(int value) {
        return value;
    }
}
