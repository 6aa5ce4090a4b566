// Decoder state holder: fields and members its callers use, no decoding logic.
package com.decoder.state;

public final class DecodeCursor {
    public int counter;
    public char currentChar;
    public char current;
    public int rotation;
    public int index;
    public int length;
    public char previousChar;
}
