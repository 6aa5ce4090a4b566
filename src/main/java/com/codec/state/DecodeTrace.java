// Decoder state holder: fields and members its callers use, no decoding logic.
package com.codec.state;

public final class DecodeTrace {
    public char ch;
    public char current;
    public int end;
    public int index;
    public int length;
    public int pos;
    public char prev;
}
