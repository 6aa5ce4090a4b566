// Decoder state holder: fields and members its callers use, no decoding logic.
package com.decoder.state;

public final class RunState {
    public int count;
    public char current;
    public int position;
    public char previous;
}
