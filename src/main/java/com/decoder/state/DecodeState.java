// Decoder state holder: fields and members its callers use, no decoding logic.
package com.decoder.state;

public final class DecodeState {
    public int counter;
    public char current;
    public char currentChar;
    public char first;
    public int index;
    public int key;
    public int position;
    public char previous;
    public char previousChar;
    public int quotient1;
    public int quotient2;
    public int remainder1;
    public int remainder2;
    public char second;
}
