// Decoder state holder: fields and members its callers use, no decoding logic.
package com.decoder.state;

public final class CharShiftState {
    public int index;
    public char current;
    public int rotation;
}
