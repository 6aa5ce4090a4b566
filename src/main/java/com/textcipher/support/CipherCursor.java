// Decoder state holder: fields and members its callers use, no decoding logic.
package com.textcipher.support;

public final class CipherCursor {
    public int index;
}
