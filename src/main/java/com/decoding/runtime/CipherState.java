// Decoder state holder: fields and members its callers use, no decoding logic.
package com.decoding.runtime;

public final class CipherState {
    public int index;
    public char firstChar;
    public char secondChar;
    public int firstRow;
    public int firstColumn;
    public int secondRow;
    public int secondColumn;
}
