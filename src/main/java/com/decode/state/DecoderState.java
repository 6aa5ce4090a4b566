// Decoder state holder: fields and members its callers use, no decoding logic.
package com.decode.state;

public final class DecoderState {
    public char current;
    public int index;
    public int position;
    public char previous;
}
