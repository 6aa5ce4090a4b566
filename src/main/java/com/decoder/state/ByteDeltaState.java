// Decoder state holder: fields and members its callers use, no decoding logic.
package com.decoder.state;

public final class ByteDeltaState {
    public int offset;
    public char current;
    public char previous;
    public int count;
}
