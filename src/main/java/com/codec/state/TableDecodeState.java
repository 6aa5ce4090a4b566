// Decoder state holder: fields and members its callers use, no decoding logic.
package com.codec.state;

public final class TableDecodeState {
    public int position;
    public int count;
    public char current;
    public char previous;
}
