// Decoder state holder: fields and members its callers use, no decoding logic.
package com.codec.cursor;

public final class PairCursor {
    public int col1;
    public int col2;
    public char first;
    public int index;
    public int row1;
    public int row2;
    public char second;
}
