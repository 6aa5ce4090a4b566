// Decoder state holder: fields and members its callers use, no decoding logic.
package com.strings.codec;

public final class DecodeBuffer {
    public char first;
    public int firstCol;
    public int firstRow;
    public int index;
    public char second;
    public int secondCol;
    public int secondRow;
}
