// Decoder state holder: fields and members its callers use, no decoding logic.
package com.codec.state;

public final class ShiftDecodeState {
    public int index;
    public char current;
    public int rotation;
}
