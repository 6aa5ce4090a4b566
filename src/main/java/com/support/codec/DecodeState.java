// Decoder state holder: fields and members its callers use, no decoding logic.
package com.support.codec;

public final class DecodeState {
    public int position;
}
