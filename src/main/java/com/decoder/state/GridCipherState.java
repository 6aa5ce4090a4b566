// Decoder state holder: fields and members its callers use, no decoding logic.
package com.decoder.state;

public final class GridCipherState {
    public int index;
    public char first;
    public char second;
    public int firstRow;
    public int firstColumn;
    public int secondRow;
    public int secondColumn;
}
