// Decoder state holder: fields and members its callers use, no decoding logic.
package com.decoding.state;

public final class PlayfairState {
    public int index;
    public char first;
    public char second;
    public int firstRow;
    public int firstColumn;
    public int secondRow;
    public int secondColumn;
}
