// Decoder state holder: fields and members its callers use, no decoding logic.
package com.decoding.internal;

public final class DecodeState {
    public int position;
    public int index;
    public char current;
    public char previous;
}
