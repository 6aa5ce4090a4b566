// Decoder state holder: fields and members its callers use, no decoding logic.
package com.decoding.state;

public final class StreamState {
    public int index;
    public char lastValue;
}
