// Decoder state holder: fields and members its callers use, no decoding logic.
package com.codec.state;

public final class PairState {
    public char col1;
    public char col2;
    public int first;
    public int index;
    public char row1;
    public char row2;
    public int second;
}
