// Decoder state holder: fields and members its callers use, no decoding logic.
package com.guard.codec;

public final class CipherCursor {
    public char lastKey;
    public int position;
}
