// Decoder state holder: fields and members its callers use, no decoding logic.
package com.obfuscation.cipher;

public final class DigraphState {
    public char firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
}
