// Decoder state holder: fields and members its callers use, no decoding logic.
package com.decoding.state;

public final class DecodeState {
    public int index;
}
