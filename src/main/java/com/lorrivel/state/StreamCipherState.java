// Decoder state holder: fields and members its callers use, no decoding logic.
package com.lorrivel.state;

public final class StreamCipherState {
    public int index;
    public char lastChar;
    public char nextValue;
}
