// Decoder state holder: fields and members its callers use, no decoding logic.
package com.codec.state;

public final class PairCodecState {
    public int index;
    public char first;
    public char second;
    public int firstRow;
    public int firstColumn;
    public int secondRow;
    public int secondColumn;
}
