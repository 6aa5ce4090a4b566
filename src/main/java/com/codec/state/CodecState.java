// Decoder state holder: fields and members its callers use, no decoding logic.
package com.codec.state;

public final class CodecState {
    public int index;
    public char last;
    public int shift;
    public int length;
}
