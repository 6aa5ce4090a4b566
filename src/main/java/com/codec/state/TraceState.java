// Decoder state holder: fields and members its callers use, no decoding logic.
package com.codec.state;

public final class TraceState {
    public char ch;
    public int count;
    public char current;
    public int k;
    public int pos;
    public int position;
    public char prev;
    public char previous;
}
