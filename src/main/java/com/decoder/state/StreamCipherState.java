// Decoder state holder: fields and members its callers use, no decoding logic.
package com.decoder.state;

public final class StreamCipherState {
    public int index;
    public char value;
    public char current;
}
