// Decoder state holder: fields and members its callers use, no decoding logic.
package com.decode.support;

public final class DecodeState {
    public int index;
}
