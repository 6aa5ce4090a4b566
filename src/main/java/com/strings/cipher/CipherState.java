// Decoder state holder: fields and members its callers use, no decoding logic.
package com.strings.cipher;

public final class CipherState {
    public int index;
    public char current;
    public char first;
    public char second;
    public int row1;
    public int col1;
    public int row2;
    public int col2;
}
