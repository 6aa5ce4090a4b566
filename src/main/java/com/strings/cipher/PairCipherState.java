// Decoder state holder: fields and members its callers use, no decoding logic.
package com.strings.cipher;

public final class PairCipherState {
    public int first;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int second;
    public int secondColumn;
    public int secondRow;
}
