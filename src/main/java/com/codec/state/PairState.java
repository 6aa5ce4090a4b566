// Decoder state holder: fields and members its callers use, no decoding logic.
package com.codec.state;

public final class PairState {
    public int col1;
    public int col2;
    public int first;
    public int index;
    public int row1;
    public int row2;
    public int second;
}
