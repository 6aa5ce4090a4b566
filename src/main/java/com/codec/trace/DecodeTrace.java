// Decoder state holder: fields and members its callers use, no decoding logic.
package com.codec.trace;

public final class DecodeTrace {
    public int position;
    public int index;
    public char current;
    public char previous;
}
