// Decoder state holder: fields and members its callers use, no decoding logic.
package com.decoder.support;

public final class XorDecodeState {
    public int index;
    public int key;
}
