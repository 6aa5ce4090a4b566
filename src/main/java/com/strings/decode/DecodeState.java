// Decoder state holder: fields and members its callers use, no decoding logic.
package com.strings.decode;

public final class DecodeState {
    public int index;
    public int lastOffset;
}
