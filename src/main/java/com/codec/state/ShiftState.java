// Decoder state holder: fields and members its callers use, no decoding logic.
package com.codec.state;

public final class ShiftState {
    public char current;
    public int index;
    public int rotation;
    public char value;
    public int offset;
}
