// Decoder state holder: fields and members its callers use, no decoding logic.
package com.codec.cipher;

public final class DecryptState {
    public int index;
}
