// Decoder state holder: fields and members its callers use, no decoding logic.
package com.lorrivel.codec;

public final class PairState {
    public char current;
    public int index;
}
