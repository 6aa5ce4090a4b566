// Decoder state holder: fields and members its callers use, no decoding logic.
package com.decoder.cipher;

public final class DecodeState {
    public int index;
    public int factor;
}
