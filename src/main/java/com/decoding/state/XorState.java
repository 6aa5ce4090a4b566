// Decoder state holder: fields and members its callers use, no decoding logic.
package com.decoding.state;

public final class XorState {
    public int index;
    public int seed;
}
