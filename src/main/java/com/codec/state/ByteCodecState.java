// Decoder state holder: fields and members its callers use, no decoding logic.
package com.codec.state;

public final class ByteCodecState {
    public int position;
    public char current;
    public char previous;
    public int count;
}
