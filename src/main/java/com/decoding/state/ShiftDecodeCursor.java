// Decoder state holder: fields and members its callers use, no decoding logic.
package com.decoding.state;

public final class ShiftDecodeCursor {
    public char current;
    public int position;
    public int rotation;
}
