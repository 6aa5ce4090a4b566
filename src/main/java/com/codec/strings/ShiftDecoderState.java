// Decoder state holder: fields and members its callers use, no decoding logic.
package com.codec.strings;

public final class ShiftDecoderState {
    public int current;
    public int index;
    public int rotation;
}
