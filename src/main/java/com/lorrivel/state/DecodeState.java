// Decoder state holder: fields and members its callers use, no decoding logic.
package com.lorrivel.state;

public final class DecodeState {
    public int count;
    public char current;
    public int left;
    public int position;
    public char previous;
    public int right;
}
