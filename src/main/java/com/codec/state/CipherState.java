// Decoder state holder: fields and members its callers use, no decoding logic.
package com.codec.state;

public final class CipherState {
    public char current;
    public char first;
    public int firstCol;
    public int firstRow;
    public int index;
    public int key;
    public char last;
    public int position;
    public char second;
    public int secondCol;
    public int secondRow;
}
