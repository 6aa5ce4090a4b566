// Decoder state holder: fields and members its callers use, no decoding logic.
package com.obfuscation.decoding;

public final class DecodeState {
    public int index;
    public char firstChar;
    public char secondChar;
    public int rowA;
    public int rowB;
    public int colA;
    public int colB;
}
