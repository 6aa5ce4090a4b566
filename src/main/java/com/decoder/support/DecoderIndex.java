// Decoder state holder: fields and members its callers use, no decoding logic.
package com.decoder.support;

public final class DecoderIndex {
    public int index;
}
