// Decoder state holder: fields and members its callers use, no decoding logic.
package com.lorrivel.state;

public final class PairCipherState {
    public char charA;
    public char charB;
    public int index;
    public int quotientA;
    public int quotientB;
    public int remainderA;
    public int remainderB;
    public char firstChar;
    public char secondChar;
    public int firstRow;
    public int firstColumn;
    public int secondRow;
    public int secondColumn;
}
