// Decoder state holder: fields and members its callers use, no decoding logic.
package com.strings.decoding;

public final class PairCipherState {
    public char firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
}
