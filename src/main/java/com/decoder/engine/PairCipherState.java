// Decoder state holder: fields and members its callers use, no decoding logic.
package com.decoder.engine;

public final class PairCipherState {
    public char first;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int left;
    public int right;
    public char second;
    public int secondColumn;
    public int secondRow;
}
