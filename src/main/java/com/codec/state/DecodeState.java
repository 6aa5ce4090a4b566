// Decoder state holder: fields and members its callers use, no decoding logic.
package com.codec.state;

public final class DecodeState {
    public int index;
    public int key;
    public int length;
    public int position;
    public int count;
    public char current;
    public char previous;
}
