// Decoder state holder: fields and members its callers use, no decoding logic.
package com.decoder.support;

public final class DeltaDecodeState {
    public int count;
    public char current;
    public int index;
    public char previous;
}
